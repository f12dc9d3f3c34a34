package un.nattrs.t1unloadctn;

import so.i18n.IntlObj;
import so.kernel.core.DataSet;
import so.kernel.core.KNumberedSubDocument;

/**
 * One numbered entry in the SADS list of the unload document, holding one transit declaration.
 */
public class DS_TransitDecl extends KNumberedSubDocument implements C_T1UnloadCtn {
	/**
	 * Both SAD and DEC have a REF child; the paths differ, so the names do not collide.
	 */
	public void define_DataModel() {
		seg("SAD").add("REF"); //$NON-NLS-1$ //$NON-NLS-2$
		DataSet ide = seg("IDE"); //$NON-NLS-1$
		DataSet typ = ide.seg("TYP"); //$NON-NLS-1$
		typ.add("SAD"); //$NON-NLS-1$
		typ.add("PRC"); //$NON-NLS-1$
		ide.seg("CUO").add("COD"); //$NON-NLS-1$ //$NON-NLS-2$
		DataSet reg = ide.seg("REG"); //$NON-NLS-1$
		reg.add("SER"); //$NON-NLS-1$
		reg.add("NBR"); //$NON-NLS-1$
		// The registration and assessment dates are date-typed; the other fields keep the default
		// type.
		reg.add("DAT").setDateType(); //$NON-NLS-1$
		DataSet ast = ide.seg("AST"); //$NON-NLS-1$
		ast.add("SER"); //$NON-NLS-1$
		ast.add("NBR"); //$NON-NLS-1$
		ast.add("DAT").setDateType(); //$NON-NLS-1$
		DataSet rcp = ide.seg("RCP"); //$NON-NLS-1$
		rcp.add("SER"); //$NON-NLS-1$
		rcp.add("NBR"); //$NON-NLS-1$
		seg("TAX").add("AMT"); //$NON-NLS-1$ //$NON-NLS-2$
		seg("GTY").add("AMT"); //$NON-NLS-1$ //$NON-NLS-2$
		seg("ITM").add("NBR"); //$NON-NLS-1$ //$NON-NLS-2$
		seg("CON").add("COD"); //$NON-NLS-1$ //$NON-NLS-2$
		seg("EXP").add("COD"); //$NON-NLS-1$ //$NON-NLS-2$
		DataSet dec = seg("DEC"); //$NON-NLS-1$
		dec.add("COD"); //$NON-NLS-1$
		DataSet ref = dec.seg("REF"); //$NON-NLS-1$
		ref.add("YER"); //$NON-NLS-1$
		ref.add("NBR"); //$NON-NLS-1$
		add("DID"); //$NON-NLS-1$
		// Human names are set only after every field exists, since the ds and de lookups need
		// them.
		define_DataInformation();
	}
	
	private void define_DataInformation() {
		setHumanName(lng("Transit declaration")); //$NON-NLS-1$
		de("DID").setHumanName(lng("Declaration instance id")); //$NON-NLS-1$ //$NON-NLS-2$
		ds("IDE").ds("TYP").de("SAD").setHumanName(lng("SAD Type")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		ds("IDE").ds("TYP").de("PRC").setHumanName(lng("SAD Procedure")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		ds("IDE").ds("CUO").de("COD").setHumanName(lng("Custom office code")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		ds("IDE").ds("REG").de("SER").setHumanName(lng("Registration serie")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		ds("IDE").ds("REG").de("NBR").setHumanName(lng("Registration number")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		ds("IDE").ds("REG").de("DAT").setHumanName(lng("Registration date")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		ds("IDE").ds("AST").de("SER").setHumanName(lng("Assessment serie")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		ds("IDE").ds("AST").de("NBR").setHumanName(lng("Assessment number")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		ds("IDE").ds("AST").de("DAT").setHumanName(lng("Assessment date")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		ds("IDE").ds("RCP").de("SER").setHumanName(lng("Reicept serie")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		ds("IDE").ds("RCP").de("NBR").setHumanName(lng("Reicept number")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		ds("TAX").de("AMT").setHumanName(lng("Total taxes amount")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		ds("GTY").de("AMT").setHumanName(lng("Total garantie amount")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		ds("ITM").de("NBR").setHumanName(lng("Number of item")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		ds("CON").de("COD").setHumanName(lng("Consignee code")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		ds("EXP").de("COD").setHumanName(lng("Exporter code")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		ds("DEC").de("COD").setHumanName(lng("Declarant code")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		ds("DEC").ds("REF").de("YER").setHumanName(lng("Declarant referance year")); //$NON-NLS-1$  //$NON-NLS-2$ //$NON-NLS-3$
		ds("DEC").ds("REF").de("NBR").setHumanName(lng("Declarant referance")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}
	
	/**
	 * An entry counts as empty when any key is missing: office code, registration series, number
	 * or date. A blank string in either text field is enough.
	 */
	public boolean isEmpty() {
		return	"".equals(ds("IDE").ds("CUO").de("COD").getString("")) || //$NON-NLS-1$ //$NON-NLS-3$
				"".equals(ds("IDE").ds("REG").de("SER").getString("")) || //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				ds("IDE").ds("REG").de("NBR").getContent() == null || //$NON-NLS-1$ //$NON-NLS-2$
				ds("IDE").ds("REG").de("DAT").getContent() == null; //$NON-NLS-1$ //$NON-NLS-2$
	}
	
	private static String lng(String property) {
		return IntlObj.createMessage("un.nattrs", property); //$NON-NLS-1$
	}
}
