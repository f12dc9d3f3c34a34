/*
 * Defines the manifest-generation client document: its tree of segments and fields, its historized
 * customs-office table, and the rules attached to the document and its fields. define_DataModel
 * creates the segments and keeps handles to them in fields. define_ClientBusinessRule fetches
 * those handles again with ds before wiring the mandatory, finder and verification rules, because
 * the helper methods it calls read the handles. The work date WDE is shared state: document
 * initialisation fills it, and the company check, the declarant check and every attached finder
 * read it as the validity date.
 */
package un.nattrs.mangen;

import so.i18n.IntlObj;
import so.kernel.core.DataField;
import so.kernel.core.DataSet;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.Rule;
import so.kernel.core.rules.KR_DataMandatory;

import un.kernel.core.KDocument;
import un.kernel.core.rules.KR_HTSetDateFactory;
import un.kernel.util.AWClientTranslator;

public final class D_MANGEN extends KDocument implements C_MANGEN
{

    private static final long serialVersionUID = 1L;

    /**
     * These handles are transient, so they are not serialized; this is why
     * define_ClientBusinessRule assigns them again. ref is assigned only in define_DataModel.
     */
    transient DataSet ide, cmp, dec, ast, ref;
    
    public D_MANGEN()
    {
        super("ManGeN");
    }

    // METHODS

    public void define_DataModel()
    {
        // WDE is the date-typed work date. R_ChkCmp, R_ChkDec and R_Init_Finder_Historized read it
        // as the validity date for lookups.
        add(WDE).setDateType();
        add(TMZ);

        ast = seg(AST);
        ast.add(STA).setDateType();
        ast.add(END).setDateType();

        ide = seg(IDE);
        {
            DataSet cuo = ide.seg(CUO);
            {
                DataSet dpa = cuo.seg(DPA);
                {
                    dpa.add(COD);
                    dpa.add(NAM);
                }
                DataSet des = cuo.seg(DES);
                {
                    des.add(COD);
                    des.add(NAM);
                }
            }
        }

        cmp = seg(CMP);
        {
            DataSet exp = cmp.seg(EXP);
            {
                exp.add(COD);
                exp.add(NAM);
            }
        }
        {
            DataSet con = cmp.seg(CON);
            {
                con.add(COD);
                con.add(NAM);
            }
        }
        dec = seg(DEC);
        dec.add(FLG);
        dec.add(COD);
        dec.add(NAM);
        dec.de(COD).setPasteManually();
        dec.de(NAM).setPasteManually();
        ref = seg(REF);
        ref.add(COD);
        ref.add(VOY);
        ref.add(DAT);
        add(LT1);
        add(SEL);
        AWClientTranslator.setLocale(this);
    }

    public void define_DataInformation()
    {}

    public void define_CrossImplHTModel()
    {
        // This registers UN_CUO_TAB as historized under CUO_TAB_EVENT; the set-date rule on WDE
        // below names the same table.
        defineHistorizedTable(UN_CUO_TAB, CUO_TAB_EVENT);
    }

    public void define_ClientBusinessRule()
    {
        addRule(new R_Init_Document(), KernelEventConstants.DOCUMENT_INIT);
        ds(AST).addRule(new R_Chk_Dates(), KernelEventConstants.DATA_VERIFY);
        
        // This rule links WDE to the historized customs-office table and runs whenever WDE is
        // verified.
        Rule ruleDate = KR_HTSetDateFactory.getSetDateRule(this, UN_CUO_TAB, new DataField());
        de(WDE).addRule( ruleDate ,  KernelEventConstants.DATA_VERIFY);

        // These assignments must come before the define_* calls below, which dereference ide, cmp
        // and dec.
        ide = ds(IDE);
        cmp = ds(CMP);
        dec = ds(DEC);
        ast = ds(AST);

        define_MandatoryDataRule();
        define_ReferenceDataRule();
        define_AttachedFinderRule();
        
        // A single R_ChkCmp instance serves both the exporter and the consignee code. It finds NAM
        // through the parent of the field that changed, so each code fills in its own name.
        Rule r_ChkCmp = new R_ChkCmp(this);
        cmp.ds(EXP).de(COD).addRule(r_ChkCmp, KernelEventConstants.DATA_VERIFY);
        cmp.ds(CON).de(COD).addRule(r_ChkCmp, KernelEventConstants.DATA_VERIFY);

        Rule r_ChkDec = new R_ChkDec(this);
        dec.de(COD).addRule(r_ChkDec, KernelEventConstants.DATA_VERIFY);      

        // Both office codes get this check, so editing either one re-tests that departure and
        // destination differ.
        ide.ds(CUO).ds(DPA).de(COD).addRule(new R_CustomsOffice(), KernelEventConstants.DATA_VERIFY);
        ide.ds(CUO).ds(DES).de(COD).addRule(new R_CustomsOffice(), KernelEventConstants.DATA_VERIFY);

    }

    public void define_MandatoryDataRule()
    {
        // The destination office code is the only field this document marks as mandatory.
        ide.ds(CUO).ds(DES).de(COD).addRule(KR_DataMandatory.sharedInstance(), KernelEventConstants.DATA_VERIFY);
    }

    public void define_ReferenceDataRule()
    {}

    public void define_AttachedFinderRule()
    {
        // Each attached finder gets a rule that filters its historized rows by the current WDE.
        ds(DEC).de(COD).setAttachedFinder("Decl", "decl_code", lng("Declarant"));
        ds(DEC).de(COD).getAttachedFinder().addRule(new R_Init_Finder_Historized(de(WDE)));

        ds(CMP).ds(EXP).de(COD).setAttachedFinder("Cmp", "code", lng("Company"));
        ds(CMP).ds(EXP).de(COD).getAttachedFinder().addRule(new R_Init_Finder_Historized(de(WDE)));
        
        ds(CMP).ds(CON).de(COD).setAttachedFinder("Cmp", "code", lng("Company"));
        ds(CMP).ds(CON).de(COD).getAttachedFinder().addRule(new R_Init_Finder_Historized(de(WDE)));
    }
    
    private static String lng(String property)
    {
        return IntlObj.createMessage("un.nattrs", property);
    }
}
