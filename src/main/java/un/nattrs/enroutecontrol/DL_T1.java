/*
 * Declares the data model of the en route control document: root fields, nested segments built
 * with seg and add, and a numbered list of control items under CTL, each shaped by DSL_Control. It
 * ties the document to the PRP_TAB and PRP_TAB_EVT table pair, to the shared FL_T1 finder, and to
 * client rules that stamp the creation date and attach a date rule to WDE. The define_ methods are
 * overrides that KDocument calls; their order is set by the base class.
 */
package un.nattrs.enroutecontrol;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import so.kernel.core.DataField;
import so.kernel.core.DataSet;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.Rule;

import un.kernel.core.KDocument;
import un.kernel.core.rules.KR_HTSetDateFactory;

/**
 * Formulaire de saisie du contrôle en route T1.
 */
public final class DL_T1 extends KDocument implements CL_T1 {

  /* **********************************************************************
	 * Properties
	 ********************************************************************** */

  private static final long serialVersionUID = 1;


  /* **********************************************************************
	 * Constructor(s)
	 ********************************************************************** */

  public DL_T1() {
    // Passes the document label to KDocument.
    super("En route control");

  }


  /* **********************************************************************
	 * Public methods
	 ********************************************************************** */

  @Override
  public void define_DataModel() {
    //initialisation des données
    key(INSTANCE_ID);// Is the instance identification number.
    // WDE is typed as a date so that define_ClientBusinessRule can put a Date into it.
    add(CL_T1.WDE).setDateType();// Is the date of creation
    add(CL_T1.TMZ);// Is the Time Zone
    add(CL_T1.LNG);// Is the language of data
    
    
    // Partie TMP
    DataSet de_tmp = seg(CL_T1.TMP);
    de_tmp.add(CL_T1.NBR);
        
    // Partie PTY
    DataSet de_pty = seg(CL_T1.PTY);
    // NBR is a field inside TMP but a sub-segment here; names only need to be unique within their
    // parent segment.
    DataSet de_pty_nbr = de_pty.seg(CL_T1.NBR);
    de_pty_nbr.add(CL_T1.PCK);
    
    // Partie IDE
    DataSet de_ide = seg(CL_T1.IDE);
    de_ide.add(CL_T1.BAR);
    // FL_T1 and FL_T1_ByNumber read IDE/CUO/DPA/COD and IDE/CUO/DES/COD, so renaming these
    // segments breaks both finders.
    DataSet de_cuo = de_ide.seg(CL_T1.CUO);
    DataSet de_dpa = de_cuo.seg(CL_T1.DPA);
    de_dpa.add(CL_T1.COD);
    de_dpa.add(CL_T1.NAM);   
    DataSet de_des = de_cuo.seg(CL_T1.DES);
    de_des.add(CL_T1.COD);
    de_des.add(CL_T1.NAM);
    de_des.add(CL_T1.CTY);
    // REG's NBR and DAT back the Reg. Nbr and Reg. Date finder fields.
    DataSet de_reg = de_ide.seg(CL_T1.REG);
    de_reg.add(CL_T1.SER);
    de_reg.add(CL_T1.NBR);
    de_reg.add(CL_T1.DAT).setDateType();;
    
    // Partie DEC
    DataSet de_dec = seg(CL_T1.DEC);
    de_dec.add(CL_T1.COD);
    de_dec.add(CL_T1.NAM);
    DataSet de_ref = de_dec.seg(CL_T1.REF);
    de_ref.add(CL_T1.YER);
    de_ref.add(CL_T1.NBR);
    de_dec.add(CL_T1.REP);
    
    // Partie TRS
    DataSet de_trs = seg(CL_T1.TRS);
    DataSet de_rsp = de_trs.seg(CL_T1.RSP);
    de_rsp.add(CL_T1.COD);
    de_rsp.add(CL_T1.NAM);
    de_rsp.add(CL_T1.REP);
    DataSet de_sls = de_trs.seg(CL_T1.SLS);
    de_sls.add(CL_T1.NBR);
    de_sls.add(CL_T1.IDE);  
    
    // Partie TPT
    DataSet de_tpt = seg(CL_T1.TPT);
    DataSet de_mot = de_tpt.seg(CL_T1.MOT);
    // Reuses the de_dpa variable for a new DPA segment under TPT/MOT; the earlier IDE/CUO/DPA
    // segment keeps its COD and NAM fields.
    de_dpa = de_mot.seg(CL_T1.DPA);
    de_dpa.add(CL_T1.NAM);
    de_dpa.add(CL_T1.CTY);   
    DataSet de_brd = de_mot.seg(CL_T1.BRD);
    de_brd.add(CL_T1.NAM);
    de_brd.add(CL_T1.CTY);
    de_brd.add(CL_T1.COD);

    // Partie IMG    
    DataSet de_img = seg(CL_T1.IMG);
    de_img.add(CL_T1.DR1);
    de_img.add(CL_T1.DR2);
    de_img.add(CL_T1.SIL);
    
    // Numbered control items
    numberedItm(CL_T1.CTL, new DSL_Control());
    
    
  }

  @Override
  public void define_ReferenceModel() {

  }


  @Override
  public void define_CrossImplHTModel() {
    // PRP_TAB is historized into PRP_TAB_EVT; the same PRP_TAB is passed to the set-date rule
    // built in define_ClientBusinessRule.
    defineHistorizedTable(PRP_TAB, PRP_TAB_EVT);

  }


  @Override
  public void define_FinderModel() {
    // Registers the single static FL_T1 instance rather than a new finder per document.
    define_Finder(FL_T1.finder);
  }

  @Override
  public void define_ClientBusinessRule() {
    // The creation date is stamped only when the operation class name is not the empty string.
    if (!"".equals(getOperationClassName())) {
      try {
        // Formatting and parsing back through dd/MM/yyyy drops the time of day: a moment at 14:35
        // becomes its day text and parses back to 00:00 of that day in the default time zone.
        DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        de(WDE).tryToSetContent(formatter.parse(formatter.format(new Date())));
      } catch (Exception e) {
        // The creation date is left unchanged if it cannot be set.
      }
    }

    // The rule is built for PRP_TAB with a new DataField and runs on WDE at DATA_VERIFY.
    Rule rule1 = KR_HTSetDateFactory.getSetDateRule(this, PRP_TAB, new DataField());
    de(WDE).addRule(rule1, KernelEventConstants.DATA_VERIFY);
  }
}
