/*
 * One numbered transit declaration row inside D_T1Gen's SADS list. The row holds identifying data
 * (office, type, registration, assessment and receipt references), tax and guarantee totals, an
 * item count, consignee, exporter and declarant codes with the declarant reference, the instance
 * id DID, a SAD reference and a container status. define_DataModel builds the tree and then
 * attaches translated labels. isEmpty treats a row as empty unless the office code and the full
 * registration are present.
 */
package un.nattrs.t1gen;

import so.i18n.IntlObj;
import so.kernel.core.DataSet;
import so.kernel.core.KNumberedSubDocument;

public class DS_TransitDecl
extends KNumberedSubDocument
implements C_T1Gen
{
	// ====================================================================
	// KDocument implementation 
	// ====================================================================
    @Override
	public void  define_DataModel()
	{
    	// The top-level SAD segment holds only REF; the SAD under IDE.TYP is a separate element.
    	DataSet subDs=seg(C_T1Gen.SAD);
    	subDs.add(C_T1Gen.REF);
    	// CTN holds a single STA field for this row.
    	subDs=seg(C_T1Gen.CTN);
    	subDs.add(C_T1Gen.STA);
       
        DataSet ds=seg(C_T1Gen.IDE);
        subDs=ds.seg(C_T1Gen.TYP);
        subDs.add(C_T1Gen.SAD);
        subDs.add(C_T1Gen.PRC);
        
        subDs=ds.seg(C_T1Gen.CUO);
        subDs.add(C_T1Gen.COD);
        
        // Registration and assessment each get a date-typed DAT; the receipt segment has only SER
        // and NBR.
        subDs=ds.seg(C_T1Gen.REG);
		subDs.add(C_T1Gen.SER);
		subDs.add(C_T1Gen.NBR);
		subDs.add(C_T1Gen.DAT).setDateType();
        
		subDs=ds.seg(C_T1Gen.AST);
		subDs.add(C_T1Gen.SER);
		subDs.add(C_T1Gen.NBR);
		subDs.add(C_T1Gen.DAT).setDateType();
		
		subDs=ds.seg(C_T1Gen.RCP);
		subDs.add(C_T1Gen.SER);
		subDs.add(C_T1Gen.NBR);
		
		subDs=seg(C_T1Gen.TAX);
		subDs.add(C_T1Gen.AMT);
		
		subDs=seg(C_T1Gen.GTY);
		subDs.add(C_T1Gen.AMT);
		
		subDs=seg(C_T1Gen.ITM);
		subDs.add(C_T1Gen.NBR);
		
		subDs=seg(C_T1Gen.CON);
		subDs.add(C_T1Gen.COD);
		
		subDs=seg(C_T1Gen.EXP);
		subDs.add(C_T1Gen.COD);
				
		subDs=seg(C_T1Gen.DEC);
		subDs.add(C_T1Gen.COD);
		
		// Nested under DEC, so the reference is reached as DEC.REF.YER and DEC.REF.NBR.
		DataSet subSubDs=subDs.seg(C_T1Gen.REF);
		subSubDs.add(C_T1Gen.YER);
		subSubDs.add(C_T1Gen.NBR);
		
        add(C_T1Gen.DID);
        // Runs after every element is added, because it reaches each element by its path.
        define_DataInformation();
		
	}
	
	@Override
	public boolean isEmpty()
	{
		// A row is empty if the office code or registration series is blank, or if the
		// registration number or date is null. Example: office and series filled, number set, date
		// null gives true. The text fields are read through getString with "" as the fallback,
		// while number and date are tested with getContent.
		if("".equals(ds(C_T1Gen.IDE).ds(C_T1Gen.CUO).de(C_T1Gen.COD).getString(""))||
		   "".equals(ds(C_T1Gen.IDE).ds(C_T1Gen.REG).de(C_T1Gen.SER).getString(""))||
		   ds(C_T1Gen.IDE).ds(C_T1Gen.REG).de(C_T1Gen.NBR).getContent()==null||
		   ds(C_T1Gen.IDE).ds(C_T1Gen.REG).de(C_T1Gen.DAT).getContent()==null)
			return true;
		
		return false;
	}

	private void  define_DataInformation()
	{
		// Each label is passed as the property to IntlObj.createMessage with the "un.nattrs"
		// bundle name, so editing its text, spelling included, changes what is looked up.
		setHumanName(lng("Transit declaration"));
		
		de(C_T1Gen.DID).setHumanName(lng("Declaration instance id"));
		
		ds(C_T1Gen.IDE).ds(C_T1Gen.TYP).de(C_T1Gen.SAD).setHumanName(lng("SAD Type"));
		ds(C_T1Gen.IDE).ds(C_T1Gen.TYP).de(C_T1Gen.PRC).setHumanName(lng("SAD Procedure"));
		ds(C_T1Gen.IDE).ds(C_T1Gen.CUO).de(C_T1Gen.COD).setHumanName(lng("Custom office code"));
		ds(C_T1Gen.IDE).ds(C_T1Gen.REG).de(C_T1Gen.SER).setHumanName(lng("Registration serie"));
		ds(C_T1Gen.IDE).ds(C_T1Gen.REG).de(C_T1Gen.NBR).setHumanName(lng("Registration number"));
		ds(C_T1Gen.IDE).ds(C_T1Gen.REG).de(C_T1Gen.DAT).setHumanName(lng("Registration date"));
        ds(C_T1Gen.IDE).ds(C_T1Gen.AST).de(C_T1Gen.SER).setHumanName(lng("Assessment serie"));
        ds(C_T1Gen.IDE).ds(C_T1Gen.AST).de(C_T1Gen.NBR).setHumanName(lng("Assessment number"));
        ds(C_T1Gen.IDE).ds(C_T1Gen.AST).de(C_T1Gen.DAT).setHumanName(lng("Assessment date"));
        ds(C_T1Gen.IDE).ds(C_T1Gen.RCP).de(C_T1Gen.SER).setHumanName(lng("Reicept serie"));
        ds(C_T1Gen.IDE).ds(C_T1Gen.RCP).de(C_T1Gen.NBR).setHumanName(lng("Reicept number"));
        ds(C_T1Gen.TAX).de(C_T1Gen.AMT).setHumanName(lng("Total taxes amount"));
        ds(C_T1Gen.GTY).de(C_T1Gen.AMT).setHumanName(lng("Total garantie amount"));
		ds(C_T1Gen.ITM).de(C_T1Gen.NBR).setHumanName(lng("Number of item"));
		ds(C_T1Gen.CON).de(C_T1Gen.COD).setHumanName(lng("Consignee code"));
		ds(C_T1Gen.EXP).de(C_T1Gen.COD).setHumanName(lng("Exporter code"));
		ds(C_T1Gen.DEC).de(C_T1Gen.COD).setHumanName(lng("Declarant code"));		
		ds(C_T1Gen.DEC).ds(C_T1Gen.REF).de(C_T1Gen.YER).setHumanName(lng("Declarant referance year"));
		ds(C_T1Gen.DEC).ds(C_T1Gen.REF).de(C_T1Gen.NBR).setHumanName(lng("Declarant referance"));
	}

	// ====================================================================
	// Local transformations 
	// ====================================================================

	private static String lng(String property)
    {
		return IntlObj.createMessage("un.nattrs", property);
	}
}
