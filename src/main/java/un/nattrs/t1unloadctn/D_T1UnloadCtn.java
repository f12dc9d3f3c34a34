/*
 * Builds the unload-container document. define_DataModel creates a customs office code and name, a
 * type, code and name pairs for declarant, consignee and exporter, a registration date range,
 * status, working date and a numbered list of transit declarations. define_ClientBusinessRule then
 * attaches init, date and name-filling rules, plus finders on the three party codes. The rule
 * setup looks fields up as soon as it runs, such as ds("CUO").de("NAM"), so it depends on the data
 * model already existing. define_CrossImplHTModel registers the office table that the date and
 * connector rules name.
 */
package un.nattrs.t1unloadctn;

import so.i18n.IntlObj;
import so.kernel.core.DataField;
import so.kernel.core.DataSet;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.Rule;

import un.kernel.core.KDocument;
import un.kernel.core.rules.KR_HTConnectorFactory;
import un.kernel.core.rules.KR_HTSetDateFactory;
import un.kernel.util.AWClientTranslator;

public final class D_T1UnloadCtn extends KDocument {
    public D_T1UnloadCtn() { super("T1UnloadCtn"); } //$NON-NLS-1$
	
    @Override
    public void define_DataModel() {
	    DataSet cuo = seg("CUO"); //$NON-NLS-1$
	    cuo.add("COD");
	    cuo.add("NAM");
	    
	    add("TYP");
	    
	    DataSet dec = seg("DEC"); //$NON-NLS-1$
		dec.add("COD");
		dec.add("NAM");
		
		DataSet con = seg("CON"); //$NON-NLS-1$
	    con.add("COD");
	    con.add("NAM");

		DataSet exp = seg("EXP"); //$NON-NLS-1$
	    exp.add("COD");
	    exp.add("NAM");

		DataSet regDat = seg("REG").seg("DAT"); //$NON-NLS-1$
	    regDat.add("BEG").setDateType();
		regDat.add("END").setDateType();
		
		add("STA"); //$NON-NLS-1$
		add("WDE").setDateType(); //$NON-NLS-1$
		AWClientTranslator.setLocale(this);
		// Every entry of the SADS list is laid out by DS_TransitDecl's data model.
		numberedItm("SADS", new DS_TransitDecl());
		add("TDS"); //$NON-NLS-1$
		add("SDL"); //$NON-NLS-1$
	}
		
	public void define_ClientBusinessRule() {
		// R_Init_Document casts the event source to D_T1UnloadCtn, so it only works on documents
		// of that type.
		addRule(new R_Init_Document(), KernelEventConstants.DOCUMENT_INIT);

		// Default date setting
		Rule ruleDate = KR_HTSetDateFactory.getSetDateRule(this, "UN_CUO_TAB", new DataField());
		// The working-date rule is tied to UN_CUO_TAB, the historized table registered in
		// define_CrossImplHTModel.
		de("WDE").addRule(ruleDate, KernelEventConstants.DATA_VERIFY);
		
		// The table and column literals here must match the names in C_T1UnloadCtn; the CUO.NAM
		// field itself is passed as the rule's target.
		Rule ruleTarget1 = KR_HTConnectorFactory.getHTConnectorRule(this, "UN_CUO_TAB", 0,
																	"CUO_COD", ds("CUO").de("NAM"), "CUO_NAM"); //$NON-NLS-1$ //$NON-NLS-2$
		ds("CUO").de("COD").addRule(ruleTarget1, KernelEventConstants.DATA_VERIFY); //$NON-NLS-1$

		define_AttachedFinderRule();
	}
	
	/**
	 * Each party code gets three things: a finder, a finder rule built on the WDE field, and a
	 * check rule on DATA_VERIFY. EXP and CON share the "Cmp" finder, and each gets its own
	 * R_ChkCmp. One class serves both because R_ChkCmp writes to the NAM field of whichever
	 * segment holds the verified code.
	 */
	private void define_AttachedFinderRule() {
		// Liste des déclarants
		ds("DEC").de("COD").setAttachedFinder("Decl", "decl_code", lng("Declarant")); //$NON-NLS-1$  //$NON-NLS-2$ //$NON-NLS-3$
		// The WDE field itself is passed, not its current content.
		ds("DEC").de("COD").getAttachedFinder().addRule(new R_Init_Finder_Historized(de("WDE")));
		ds("DEC").de("COD").addRule(new R_ChkDecl(this), KernelEventConstants.DATA_VERIFY);
		
		// Liste des exportateurs
		ds("EXP").de("COD").setAttachedFinder("Cmp", "cmp_code", lng("Company")); //$NON-NLS-1$  //$NON-NLS-2$ //$NON-NLS-3$
		ds("EXP").de("COD").getAttachedFinder().addRule(new R_Init_Finder_Historized(de("WDE")));
		ds("EXP").de("COD").addRule(new R_ChkCmp(this), KernelEventConstants.DATA_VERIFY);

		// Liste des consignataires
		ds("CON").de("COD").setAttachedFinder("Cmp", "cmp_code", lng("Company")); //$NON-NLS-1$  //$NON-NLS-2$ //$NON-NLS-3$
		ds("CON").de("COD").getAttachedFinder().addRule(new R_Init_Finder_Historized(de("WDE")));
		ds("CON").de("COD").addRule(new R_ChkCmp(this), KernelEventConstants.DATA_VERIFY);
	}
	
	public void define_CrossImplHTModel()  {
		// The event name given here is the same text as C_T1UnloadCtn.CUO_TAB_EVENT.
		defineHistorizedTable("UN_CUO_TAB", "CUO_TAB_EVENT");
	}

	private static String lng(String property) {
		return IntlObj.createMessage("un.nattrs", property); //$NON-NLS-1$
	}
}
