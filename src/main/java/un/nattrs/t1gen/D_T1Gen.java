/*
 * Defines the T1 generation document: a search header (office, type, declarant, consignee,
 * exporter, registration date range, status and work date WDE), then the numbered SADS list of
 * DS_TransitDecl rows and the fields TDS, SDL, CTN and UNL. The client rules stamp the document on
 * init, tie WDE to the historized office table and fill the office name from its code. They also
 * attach finders and verification rules to the declarant, exporter and consignee codes.
 * define_CrossImplHTModel registers the office table.
 */
package un.nattrs.t1gen;

import so.i18n.IntlObj;
import so.kernel.core.Data;
import so.kernel.core.DataField;
import so.kernel.core.DataSet;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.Rule;

import un.kernel.core.KDocument;
import un.kernel.core.rules.KR_HTConnectorFactory;
import un.kernel.core.rules.KR_HTSetDateFactory;
import un.kernel.util.AWClientTranslator;

/**
 * Built on un.kernel.core.KDocument and the rule factories in un.kernel.core.rules, whereas
 * D_T1CtnLines uses the so.kernel.core classes directly.
 */
public final class D_T1Gen
    extends KDocument
{
	// ====================================================================
	// Constructor 
	// ====================================================================
	public D_T1Gen()
	{
        super("T1Gen");
    }

	// ====================================================================
	// KDocument implementation 
	// ====================================================================
    @Override
	public void  define_DataModel()
	{   	
        DataSet ds=seg(C_T1Gen.CUO);
        ds.add(C_T1Gen.COD);
        ds.add(C_T1Gen.NAM);
        
        add(C_T1Gen.TYP);
        
        ds=seg(C_T1Gen.DEC);
		ds.add(C_T1Gen.COD);
		ds.add(C_T1Gen.NAM);

		ds=seg(C_T1Gen.CON);
		ds.add(C_T1Gen.COD);
		ds.add(C_T1Gen.NAM);
		
		ds=seg(C_T1Gen.EXP);
		ds.add(C_T1Gen.COD);
		ds.add(C_T1Gen.NAM);
		
		// BEG and END are both date-typed and nested as REG.DAT.BEG and REG.DAT.END.
		DataSet subDs=seg(C_T1Gen.REG);
		DataSet subSubDs=subDs.seg(C_T1Gen.DAT);
		subSubDs.add(C_T1Gen.BEG).setDateType();
		subSubDs.add(C_T1Gen.END).setDateType();
		
		add(C_T1Gen.STA);
		add(C_T1Gen.WDE).setDateType();
		
		AWClientTranslator.setLocale(this);
		numberedItm(C_T1Gen.SADS,new DS_TransitDecl());
		
		add(C_T1Gen.TDS);
		add(C_T1Gen.SDL);
		add(C_T1Gen.CTN);
		add(C_T1Gen.UNL);
		
	}
	
	@Override
	public void  define_ClientBusinessRule()
	{
		// Resolves to R_Init_Document in this package, not the class of that name in
		// un.nattrs.t1ctnlines.
		addRule(new R_Init_Document(), KernelEventConstants.DOCUMENT_INIT);
		Rule ruleDate=KR_HTSetDateFactory.getSetDateRule(this,C_T1Gen.UN_CUO_TAB, new DataField());
		de(C_T1Gen.WDE).addRule(ruleDate, KernelEventConstants.DATA_VERIFY);
	    Data[] targets=
	         {
             ds(C_T1Gen.CUO).de(C_T1Gen.NAM),
         };
	    String[] targetsName=
	         {
	             C_T1Gen.CUO_NAM
	         };
	    // Matches CUO.COD against CUO_COD in UN_CUO_TAB and writes the CUO_NAM column into
	    // CUO.NAM, pairing targets and targetsName by position.
	    Rule rule=KR_HTConnectorFactory.getHTConnectorRule(this,C_T1Gen.UN_CUO_TAB,0,C_T1Gen.CUO_COD,targets,targetsName);
	    ds(C_T1Gen.CUO).de(C_T1Gen.COD).addRule(rule, KernelEventConstants.DATA_VERIFY);
	    define_AttachedFinderRule();
	    
	    // UNL starts disabled; nothing in this class enables it again.
	    de(C_T1Gen.UNL).setEnabled(false);
	}
	
	@Override
	public void  define_CrossImplHTModel()
	{
		defineHistorizedTable(C_T1Gen.UN_CUO_TAB,C_T1Gen.CUO_TAB_EVENT);
	}
	

    private void define_AttachedFinderRule()
    {
    	// Each code field gets a finder, an R_Init_Finder_Historized rule bound to WDE, and a
    	// DATA_VERIFY check. EXP and CON use the same company finder but each gets its own
    	// R_ChkCmp, which finds the NAM to fill through the verified field's parent segment.
    	DataSet ds = ds(C_T1Gen.DEC);
    	ds.de(C_T1Gen.COD).setAttachedFinder("Decl","decl_code",lng("Declarant"));
        ds.de(C_T1Gen.COD).getAttachedFinder().addRule(new R_Init_Finder_Historized(de(C_T1Gen.WDE)));
        ds.de(C_T1Gen.COD).addRule(new R_ChkDecl(this), KernelEventConstants.DATA_VERIFY);
        
        ds = ds(C_T1Gen.EXP);
    	ds.de(C_T1Gen.COD).setAttachedFinder("Cmp","cmp_code",lng("Company"));
        ds.de(C_T1Gen.COD).getAttachedFinder().addRule(new R_Init_Finder_Historized(de(C_T1Gen.WDE)));
        ds.de(C_T1Gen.COD).addRule(new R_ChkCmp(this), KernelEventConstants.DATA_VERIFY);
        
        ds = ds(C_T1Gen.CON);
    	ds.de(C_T1Gen.COD).setAttachedFinder("Cmp","cmp_code",lng("Company"));
        ds.de(C_T1Gen.COD).getAttachedFinder().addRule(new R_Init_Finder_Historized(de(C_T1Gen.WDE)));
        ds.de(C_T1Gen.COD).addRule(new R_ChkCmp(this), KernelEventConstants.DATA_VERIFY);
    }
    

	// ====================================================================
	// Local transformations 
	// ====================================================================

	private static String lng(String property)
    {
		return IntlObj.createMessage("un.nattrs", property);
	}
}
