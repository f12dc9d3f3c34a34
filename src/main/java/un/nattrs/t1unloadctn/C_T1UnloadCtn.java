/*
 * Shared names for the unload-container document: status texts, event identifiers, transaction
 * numbers for applyMiddleEvent, segment and field keys, table column names and column-name lists.
 * Classes implement the interface so they can use the names unqualified; R_ChkCmp, for example,
 * writes COD, DAT, LNG, NAM, WDE and GET_CMP without a prefix. Every member is a compile-time
 * constant, so a changed value only reaches classes that are recompiled against it. Several names
 * are also spelled as literals in D_T1UnloadCtn, so the two must be changed together.
 */
package un.nattrs.t1unloadctn;

public interface C_T1UnloadCtn {
	// *** STA field possible values ***
	public static final String PAID      = "Paid";     //$NON-NLS-1$
	/**
	 * These are texts, not codes; D_T1UnloadCtn declares STA as a plain field with no list of
	 * allowed values attached.
	 */
	public static final String EXITED    = "Exited";   //$NON-NLS-1$
	public static final String INTEGRATED = "Integrated"; //$NON-NLS-1$
	public static final String ASSESSED  = "Assessed"; //$NON-NLS-1$
	
	// *** TDS event ***
	public static final String OA_UNLOAD = "Open"; //$NON-NLS-1$
	/**
	 * OA_UNLOAD and OC_UNLOAD hold the same text, so code cannot tell them apart by value.
	 */
	public static final String OC_UNLOAD = "Open"; //$NON-NLS-1$
	public static final int OI_UNLOAD = 357;
	public static final String OP_UNLOAD = "Unload"; //$NON-NLS-1$
	
	// *** Transaction numbers ***
	public static final int CUO_LOAD = 2424;
	public static final String CUO_TAB_EVENT = "CUO_TAB_EVENT"; //$NON-NLS-1$
	/**
	 * The request numbers 2424 to 2431 are each used by exactly one constant here, though they are
	 * not declared in numeric order.
	 */
	public static final int GET_USR_AUTHORIZED_CUOS = 2427;
	/**
	 * GET_CMP is the request that R_ChkCmp sends, with COD, DAT and LNG; a reply without a NAM
	 * field is taken as an unknown code.
	 */
	public static final int GET_CMP = 2425;
	/**
	 * GET_DEC is the declarant request that R_ChkDecl sends, 2426 as in C_T1Gen.
	 */
	public static final int GET_DEC = 2426;
	public static final int REC_DAT = 9246;
	public static final int SAD_REFRESH = 2428;
	public static final int GET_SAD = 2429;
	public static final int SAD_REFRESH_ITEM = 2431;
	public static final int GET_SELECTED_SAD = 2430;
	
	// *** Document main components ***
	public final static String CUO = "CUO";// Key words of the segments in the TDS document //$NON-NLS-1$
	/**
	 * TYP is a single plain field in D_T1UnloadCtn; TYP_IMP and TYP_EXP are the two texts defined
	 * for it.
	 */
	public final static String TYP = "TYP";
	public final static String TYP_IMP = "Import"; //$NON-NLS-1$
	public final static String TYP_EXP = "Export"; //$NON-NLS-1$
	public final static String DEC = "DEC";
	public final static String CON = "CON";
	public final static String EXP = "EXP";
	/**
	 * R_ChkCmp writes into the NAM next to whichever COD it checks, so the DEC, CON and EXP
	 * segments of D_T1UnloadCtn each need their own NAM field.
	 */
	public final static String NAM = "NAM";
	
	// *** Common Segments ***
	public final static String COD = "COD";
	public final static String ACC = "ACC";
	public final static String REG = "REG";
	
	/**
	 * DAT has two roles: the REG.DAT segment holding the BEG and END date fields in D_T1UnloadCtn,
	 * and the key of the working date in the requests R_ChkCmp builds.
	 */
	public final static String DAT = "DAT";
	public final static String BEG = "BEG";
	public final static String END = "END";
	public final static String STA = "STA";
	
	/**
	 * WDE is the date-typed field whose content R_ChkCmp sends as DAT; R_ChkCmp has no server-date
	 * fallback, so a null WDE is sent as a null DAT.
	 */
	public final static String WDE = "WDE";
	public final static String LNG = "LNG";
	public final static String IDE = "IDE";
	/**
	 * DID is the field that DS_TransitDecl labels as the declaration instance id.
	 */
	public final static String DID = "DID";
	
	// *** SAD components ***
	public final static String SAD = "SAD";
	/**
	 * These keys name segments and fields inside each DS_TransitDecl entry, for example SAD.REF,
	 * IDE.TYP.PRC and DEC.REF.YER.
	 */
	public final static String PRC = "PRC";
	public final static String SER = "SER";
	public final static String NBR = "NBR";
	public final static String AST = "AST";
	public final static String RCP = "RCP";
	public final static String TAX = "TAX";
	public final static String GTY = "GTY";
	public final static String AMT = "AMT";
	public final static String REF = "REF";
	public final static String ITM = "ITM";
	public final static String YER = "YER";
	public final static String LIN = "LIN";
	public final static String MOP = "MOP";
	public final static String GTX = "GTX";
	public final static String GLT = "GLT";
	public final static String RNK = "RNK";
	public final static String TAR = "TAR";
	public final static String HSC = "HSC";
	public final static String NB1 = "NB1";
	public final static String NB2 = "NB2";
	public final static String NB3 = "NB3";
	public final static String NB4 = "NB4";
	public final static String NB5 = "NB5";
	public final static String VIT = "VIT";
	public final static String WGT = "WGT";
	public final static String NET = "NET";
	public final static String STV = "STV";
	public final static String PCK = "PCK";
	public final static String TPT = "TPT";
	public final static String CTF = "CTF";
	public final static String GDS = "GDS";
	public final static String CTN = "CTN";
	public final static String IDT = "IDT";
	public final static String FUL = "FUL";
	public final static String WTC = "WTC";
	public final static String PKG = "PKG";
	public final static String FLG = "FLG";
	public final static String SUP = "SUP";
	public final static String QTY = "QTY";
	public final static String GDO = "GDO";
	
	// *** Referance tables ***
	public static final String UN_CUO_TAB = "UN_CUO_TAB"; //$NON-NLS-1$
	
	// *** CUO_TAB_EVENTs Fields ***
	public static final String CUO_CODNAM = "CUO_CODNAM"; //$NON-NLS-1$
	/**
	 * D_T1UnloadCtn passes these two column names as literals to its connector rule: CUO_COD
	 * alongside the verified office code and CUO_NAM alongside the CUO.NAM target.
	 */
	public static final String CUO_COD = "CUO_COD"; //$NON-NLS-1$
	public static final String CUO_NAM = "CUO_NAM"; //$NON-NLS-1$
	/**
	 * The separator is a single comma with no space.
	 */
	public static final String CUO_SEPARATOR = ","; //$NON-NLS-1$

	// *** Attached finders ***
	public final static String USR_AUTHORIZED_CUOS = "User authorized customs offices"; //$NON-NLS-1$
	/**
	 * The prefix includes its trailing dot, so a name is appended directly, as in "SAD." followed
	 * by a key.
	 */
	public final static String SAD_Prefix = "SAD."; //$NON-NLS-1$
	
	// *** DS_TransitDeclArchive Fields ***
	public static final String INSTANCEID = "INSTANCEID"; //$NON-NLS-1$
	/**
	 * Each name spells a path with underscores in place of segment steps; for example, IDE_REG_SER
	 * matches ds("IDE").ds("REG").de("SER") in DS_TransitDecl.
	 */
	public static final String IDE_CUO_COD = "IDE_CUO_COD"; //$NON-NLS-1$
	public static final String IDE_CUO_NAM = "IDE_CUO_NAM"; //$NON-NLS-1$
	public static final String IDE_TYP_SAD = "IDE_TYP_SAD"; //$NON-NLS-1$
	public static final String IDE_TYP_PRC = "IDE_TYP_PRC"; //$NON-NLS-1$
	public static final String IDE_REG_SER = "IDE_REG_SER"; //$NON-NLS-1$
	public static final String IDE_REG_NBR = "IDE_REG_NBR"; //$NON-NLS-1$
	public static final String IDE_REG_DAT = "IDE_REG_DAT"; //$NON-NLS-1$
	public static final String IDE_AST_SER = "IDE_AST_SER"; //$NON-NLS-1$
	public static final String IDE_AST_NBR = "IDE_AST_NBR"; //$NON-NLS-1$
	public static final String IDE_AST_DAT = "IDE_AST_DAT"; //$NON-NLS-1$
	public static final String IDE_RCP_SER = "IDE_RCP_SER"; //$NON-NLS-1$
	public static final String IDE_RCP_NBR = "IDE_RCP_NBR"; //$NON-NLS-1$
	public static final String CMP_EXP_COD = "CMP_EXP_COD"; //$NON-NLS-1$
	public static final String CMP_EXP_NAM = "CMP_EXP_NAM"; //$NON-NLS-1$
	public static final String CMP_CON_COD = "CMP_CON_COD"; //$NON-NLS-1$
	public static final String CMP_CON_NAM = "CMP_CON_NAM"; //$NON-NLS-1$
	public static final String DEC_COD     = "DEC_COD"; //$NON-NLS-1$
	public static final String DEC_NAM     = "DEC_NAM"; //$NON-NLS-1$
	public static final String DEC_REF_YER = "DEC_REF_YER"; //$NON-NLS-1$
	public static final String DEC_REF_NBR = "DEC_REF_NBR"; //$NON-NLS-1$
	public static final String FIN_AMT_DTY = "FIN_AMT_DTY"; //$NON-NLS-1$
	public static final String FIN_GTY_AMT = "FIN_GTY_AMT"; //$NON-NLS-1$
	public static final String PTY_NBR_ITM = "PTY_NBR_ITM"; //$NON-NLS-1$
	public static final String PTY_NBR_PCK = "PTY_NBR_PCK"; //$NON-NLS-1$
	public static final String GEN_CTY_EPT_COD = "GEN_CTY_EPT_COD"; //$NON-NLS-1$
	public static final String GEN_CTY_EPT_NAM = "GEN_CTY_EPT_NAM"; //$NON-NLS-1$
	public static final String GEN_CTY_DES_COD = "GEN_CTY_DES_COD"; //$NON-NLS-1$
	public static final String GEN_CTY_DES_NAM = "GEN_CTY_DES_NAM"; //$NON-NLS-1$
	public static final String TPT_MOT_DPA_NAM = "TPT_MOT_DPA_NAM"; //$NON-NLS-1$
	public static final String TPT_MOT_DPA_CTY = "TPT_MOT_DPA_CTY"; //$NON-NLS-1$
	public static final String TPT_MOT_BRD_NAM = "TPT_MOT_BRD_NAM"; //$NON-NLS-1$
	public static final String TPT_MOT_BRD_CTY = "TPT_MOT_BRD_CTY"; //$NON-NLS-1$
	public static final String TPT_MOT_BRD_COD = "TPT_MOT_BRD_COD"; //$NON-NLS-1$
	public static final String TPT_CTF    = "TPT_CTF"; //$NON-NLS-1$
	public static final String TPT_LOP_COD = "TPT_LOP_COD"; //$NON-NLS-1$
	public static final String TPT_LOP_NAM = "TPT_LOP_NAM"; //$NON-NLS-1$
	public static final String TPT_CUO_COD = "TPT_CUO_COD"; //$NON-NLS-1$
	public static final String TPT_CUO_NAM = "TPT_CUO_NAM"; //$NON-NLS-1$
	
	/**
	 * This holds 33 names in its own order: the IDE_REG names come last, and IDE_AST, IDE_RCP and
	 * FIN_AMT_DTY are not in it. Code that walks the array sees exactly this set and sequence, not
	 * the declaration order above.
	 */
	public static final String sadGenColName[] = {
		INSTANCEID, IDE_CUO_COD, IDE_CUO_NAM, IDE_TYP_SAD, IDE_TYP_PRC,
		CMP_EXP_COD, CMP_EXP_NAM, CMP_CON_COD, CMP_CON_NAM,
		DEC_COD, DEC_NAM, DEC_REF_YER, DEC_REF_NBR, FIN_GTY_AMT,
		PTY_NBR_ITM, PTY_NBR_PCK, GEN_CTY_EPT_COD, GEN_CTY_EPT_NAM, GEN_CTY_DES_COD, GEN_CTY_DES_NAM,
		TPT_MOT_DPA_NAM, TPT_MOT_DPA_CTY, TPT_MOT_BRD_NAM, TPT_MOT_BRD_CTY, TPT_MOT_BRD_COD,
		TPT_CTF, TPT_LOP_COD, TPT_LOP_NAM, TPT_CUO_COD, TPT_CUO_NAM,
		IDE_REG_SER, IDE_REG_NBR, IDE_REG_DAT 
	};
	
	// *** DS_TransitItem Fields ***
	public static final String ITM_Prefix = "ITM."; //$NON-NLS-1$
	/**
	 * Item columns; like the declaration columns, they are keyed by INSTANCEID, which is the first
	 * entry of both lists.
	 */
	public static final String KEY_ITM_NBR = "KEY_ITM_NBR"; //$NON-NLS-1$
	public static final String PCK_MRK1 = "PCK_MRK1"; //$NON-NLS-1$
	public static final String PCK_MRK2 = "PCK_MRK2"; //$NON-NLS-1$
	public static final String PCK_NBR = "PCK_NBR"; //$NON-NLS-1$
	public static final String PCK_TYP_COD = "PCK_TYP_COD"; //$NON-NLS-1$
	public static final String PCK_TYP_NAM = "PCK_TYP_NAM"; //$NON-NLS-1$
    public static final String TAR_HSC_NB1 = "TAR_HSC_NB1"; //$NON-NLS-1$
    public static final String VIT_WGT_GRS = "VIT_WGT_GRS"; //$NON-NLS-1$
    public static final String VIT_WGT_NET = "VIT_WGT_NET"; //$NON-NLS-1$
    public static final String GDS_DSC = "GDS_DSC"; //$NON-NLS-1$
    public static final String GDS_CTN_CT1 = "GDS_CTN_CT1"; //$NON-NLS-1$
    public static final String GDS_CTN_CT2 = "GDS_CTN_CT2"; //$NON-NLS-1$
    
    /**
     * These 13 names are INSTANCEID followed by every item constant above, in declaration order.
     */
    public static final String sadItmColName[] = { 
		INSTANCEID, KEY_ITM_NBR, PCK_MRK1, PCK_MRK2, PCK_NBR,
		PCK_TYP_COD, PCK_TYP_NAM, TAR_HSC_NB1, VIT_WGT_GRS, VIT_WGT_NET,
		GDS_DSC, GDS_CTN_CT1, GDS_CTN_CT2
    };
	
	// *** Document sub-components ***
	public final static String SADS = "SADS"; //$NON-NLS-1$
	/**
	 * D_T1UnloadCtn uses SADS as the name of its numbered list of DS_TransitDecl entries, and adds
	 * TDS and SDL as plain fields.
	 */
	public final static String TDS = "TDS"; //$NON-NLS-1$
	public final static String FLW = "FLW"; //$NON-NLS-1$
	public final static String SDL = "SDL"; //$NON-NLS-1$
}
