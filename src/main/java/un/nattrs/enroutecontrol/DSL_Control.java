/*
 * Describes one numbered control item of the en route document: transport segments for departure
 * and border, the package number, seals, and the stop's time zone, date, time and location.
 * isEmpty judges an item by DAT alone, and R_Init_Item relies on that to prefill only new items.
 * Client rules run R_Init_Item at sub-document init and check DAT, TIM and LOC at verification.
 */
package un.nattrs.enroutecontrol;

import so.kernel.core.DataSet;
import so.kernel.core.KNumberedSubDocument;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.rules.KR_DataMandatory;

public class DSL_Control extends KNumberedSubDocument implements CL_T1 {

  public void define_DataModel() {
    
    DataSet tpt = seg(TPT);
    DataSet de_dpa = tpt.seg(DPA);
    de_dpa.add(NAM);
    de_dpa.add(CTY);   
    DataSet de_brd = tpt.seg(BRD);
    de_brd.add(NAM);
    de_brd.add(CTY);
    
    // NBR
    DataSet de_nbr = seg(NBR);
    de_nbr.add(PCK);
    
    DataSet de_sls = seg(SLS);
    de_sls.add(NBR);
    de_sls.add(IDE);
    
    add(TMZ);
    add(FRE);
    add(DAT).setDateType();
    add(TIM);
    add(LOC);
  }
  
  

  @Override
  public boolean isEmpty() {
    boolean empty = true;
    
    // An item whose DAT is empty counts as empty even when other fields hold values.
    if(!this.de("DAT").getString("").equals("")){
      empty = false;
    }
    
    return empty;
  }

  @Override
  public void define_ClientBusinessRule() {
    addRule(new R_Init_Item(), KernelEventConstants.SUB_DOCUMENT_INIT);
    // Besides being mandatory, a filled DAT is checked by R_chk_date not to be after today.
    de("DAT").addRule(new R_chk_date(), KernelEventConstants.DATA_VERIFY);
    de("DAT").addRule(KR_DataMandatory.sharedInstance(), KernelEventConstants.DATA_VERIFY);
    de("TIM").addRule(KR_DataMandatory.sharedInstance(), KernelEventConstants.DATA_VERIFY);
    de("LOC").addRule(KR_DataMandatory.sharedInstance(), KernelEventConstants.DATA_VERIFY);

  }

}
