/*
 * Defines the T1 container-lines document: an IDE header identifying the declaration (office,
 * type, registration, assessment and PST number), package totals, a work date WDE and a numbered
 * LINES list of DS_CtnLines. The client rules stamp WDE on init, bind WDE to the historized office
 * and package tables, and fill the office name from its code. define_HistorizeModel registers
 * those same two tables with their event names.
 */
package un.nattrs.t1ctnlines;

import so.i18n.IntlObj;
import so.kernel.core.Data;
import so.kernel.core.DataField;
import so.kernel.core.DataSet;
import so.kernel.core.KDocument;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.rules.KR_HTConnector;
import so.kernel.core.rules.KR_HTSetDate;

import un.kernel.util.AWClientTranslator;

public final class D_T1CtnLines
    extends KDocument
{
	// ====================================================================
	// Constructor 
	// ====================================================================
	public D_T1CtnLines() 
	{
        super("T1CtnLines");
    }

	// ====================================================================
	// KDocument implementation 
	// ====================================================================
    @Override
	public void  define_DataModel()
	{
        // IDE groups the identifying sub-segments; REG and AST both carry SER, NBR and a
        // date-typed DAT, and AST adds AYR and RYR.
        DataSet ds=seg(C_T1CtnLines.IDE);
        DataSet subDs=ds.seg(C_T1CtnLines.CUO);
        subDs.add(C_T1CtnLines.COD);
        subDs.add(C_T1CtnLines.NAM);
        
        subDs=ds.seg(C_T1CtnLines.TYP);
        subDs.add(C_T1CtnLines.SAD);
        subDs.add(C_T1CtnLines.PRC);
        
        subDs=ds.seg(C_T1CtnLines.REG);
		subDs.add(C_T1CtnLines.SER);
		subDs.add(C_T1CtnLines.NBR);
		subDs.add(C_T1CtnLines.DAT).setDateType();
        
		subDs=ds.seg(C_T1CtnLines.AST);
		subDs.add(C_T1CtnLines.SER);
		subDs.add(C_T1CtnLines.NBR);
		subDs.add(C_T1CtnLines.DAT).setDateType();
		subDs.add(C_T1CtnLines.AYR);
		subDs.add(C_T1CtnLines.RYR);
		
		subDs=ds.seg(C_T1CtnLines.PST);
		subDs.add(C_T1CtnLines.NBR);
		
		add(C_T1CtnLines.IDT);
		add(C_T1CtnLines.WTC);
		add(C_T1CtnLines.GDS);
		ds=seg(C_T1CtnLines.PKG);
		ds.add(C_T1CtnLines.TYP);
		ds.add(C_T1CtnLines.NBR);
		ds.add(C_T1CtnLines.GRS);
		add(C_T1CtnLines.WDE).setDateType();
		
		// Called once every header field exists and just before the LINES list is attached.
		AWClientTranslator.setLocale(this);
		numberedItm(C_T1CtnLines.LINES,new DS_CtnLines());
	}

	@Override
	public void  define_ClientBusinessRule()
	{
		// R_Init_Document sets WDE to the server date when the document is initialised.
		addRule(new R_Init_Document(), KernelEventConstants.DOCUMENT_INIT);
		// Each KR_HTSetDate ties one historized table to WDE on DATA_VERIFY; the variable is
		// reused below for PKG_TAB, so WDE ends up carrying two such rules.
		KR_HTSetDate hts = new KR_HTSetDate(this,C_T1CtnLines.UN_CUO_TAB, new DataField());
		de(C_T1CtnLines.WDE).addRule(hts, KernelEventConstants.DATA_VERIFY);
	    // targets and targetsName pair by position: the CUO_NAM column is written into
	    // IDE.CUO.NAM.
	    Data[] targets=
	         {
               ds(C_T1CtnLines.IDE).ds(C_T1CtnLines.CUO).de(C_T1CtnLines.NAM),
           };
	      String[] targetsName=
	         {
	             C_T1CtnLines.CUO_NAM
	         };
	      // Matches the code typed into IDE.CUO.COD against the CUO_COD column of UN_CUO_TAB
	      // whenever that field is verified.
	      KR_HTConnector htc =new KR_HTConnector(this,C_T1CtnLines.UN_CUO_TAB,0,C_T1CtnLines.CUO_COD,targets,targetsName);
	      ds(C_T1CtnLines.IDE).ds(C_T1CtnLines.CUO).de(C_T1CtnLines.COD).addRule(htc, KernelEventConstants.DATA_VERIFY);
	      
	      
	      hts = new KR_HTSetDate(this,C_T1CtnLines.PKG_TAB, new DataField());
	      de(C_T1CtnLines.WDE).addRule(hts, KernelEventConstants.DATA_VERIFY);
	      define_AttachedFinderRule();
	      
	}

    private void define_AttachedFinderRule()
    {
    }

  public void  define_HistorizeModel()
  {
	  // Registers the two tables the set-date rules refer to, each with its own event name.
	  define_Ht(C_T1CtnLines.UN_CUO_TAB,C_T1CtnLines.CUO_TAB_EVENT);
	  define_Ht(C_T1CtnLines.PKG_TAB,C_T1CtnLines.PKG_TAB_EVENT);
  }

	// ====================================================================
	// Local transformations 
	// ====================================================================

	private static String lng(String property)
    {
		return IntlObj.createMessage("un.nattrs", property);
	}
}
