package un.nattrs.enroutecontrol;

/**
 * Shared constants for the en route control document; the field and segment names here must match
 * the keys used by the data model, finders and rules, since they look fields up by these strings.
 */
public interface CL_T1 {
	
  /** Table associated to this document for parameters */
  public static final String PRP_TAB = "UN_PRP_TAB";
  /** Is the historization table of PRP_TAB */
  public static final String PRP_TAB_EVT = "PRP_TAB_EVT";
  /**
   * Numeric constants in this interface are only declared here; nothing in this package reads them.
   */
  public static final int PRP_LOAD = 1025;
  /**
   * Not referenced by DL_T1, which historizes PRP_TAB into PRP_TAB_EVT only.
   */
  public static final String PRP_TAB_ar = "UN_PRP_TAB_ar";
  
  /** Registered is status label for finder */
  public static final String ST_REGISTERED = "Registered";
  
  /** The long label of operations class */
  public static final String OC_CONTROL_EN_ROUTE = "En route Control";
  
  /** The long label of operations control en route */
  public static final String OP_CONTROL_EN_ROUTE = "En route Control";
  /** The long label of operations design */
  public static final String OP_DESIGN = "Design";
  /** The long label of operations view */
  public static final String OP_VIEW = "View";
  /** The long label of operations find by number */
  public static final String OP_FIND_BY_NUMBER = "Find by Nbr";

  /** The item of operations control en route */
  public static final int OI_CONTROL_EN_ROUTE = 357;
  /** The item of operations find by number */
  public static final int OI_FIND_BY_NUMBER = 358;

  /* **********************************************************************
   * Data fields
   ********************************************************************** */
  public static final String INSTANCE_ID = "instanceId";

  // Segment and field names
  public static final String BAR = "BAR";
  /**
   * Each name is reused at several levels, for example NBR under TMP, under IDE/REG and under
   * DEC/REF, so a name alone does not locate a field; its parent segment path does.
   */
  public static final String ADD = "ADD";
  public static final String ARR = "ARR";
  public static final String AST = "AST";
  public static final String AT1 = "AT1";
  public static final String AT2 = "AT2";
  public static final String AT3 = "AT3";
  public static final String AT4 = "AT4";
  public static final String ATT = "ATT";
  public static final String BRD = "BRD";
  public static final String CAR = "CAR";
  public static final String CAN = "CAN";
  public static final String CIT = "CIT";
  public static final String CMP = "CMP";
  public static final String COD = "COD";
  public static final String COF = "COF";
  public static final String CON = "CON";
  public static final String CT1 = "CT1";
  public static final String CT2 = "CT2";
  public static final String CTF = "CTF";
  public static final String CTL = "CTL";
  public static final String CTN = "CTN";
  public static final String CTY = "CTY";
  public static final String CUO = "CUO";
  public static final String DAT = "DAT";
  public static final String DEC = "DEC";
  public static final String DES = "DES";
  public static final String DOC = "DOC";
  public static final String DPA = "DPA";
  public static final String DR1 = "DR1";
  public static final String DR2 = "DR2";
  public static final String DSC = "DSC";
  public static final String EPT = "EPT";
  public static final String EXM = "EXM";
  public static final String EXP = "EXP";
  public static final String EXT = "EXT";
  public static final String FIN = "FIN";
  public static final String FRM = "FRM";
  public static final String FRE = "FRE";
  public static final String FLG = "FLG";
  public static final String FLW = "FLW";
  public static final String IDE = "IDE";
  public static final String IMG = "IMG";
  public static final String INC = "INC";
  public static final String IN1 = "IN1";
  public static final String IN2 = "IN2";
  public static final String ITM = "ITM";
  public static final String GAR = "GAR";
  public static final String GDS = "GDS";
  public static final String GEN = "GEN";
  public static final String GRS = "GRS";
  public static final String HSC = "HSC";
  public static final String LDL = "LDL";
  public static final String LIM = "LIM";
  public static final String LNK = "LNK";
  public static final String LOC = "LOC";
  public static final String LOP = "LOP";
  public static final String MAN = "MAN";
  public static final String MOT = "MOT";
  public static final String MRK = "MRK";
  public static final String NAM = "NAM";
  public static final String NB1 = "NB1";
  public static final String NBR = "NBR";
  public static final String NCF = "NCF";
  public static final String NET = "NET";
  public static final String PCK = "PCK";
  public static final String PLC = "PLC";
  public static final String PRC = "PRC";
  public static final String PTY = "PTY";
  public static final String RAI = "RAI";
  public static final String REF = "REF";
  public static final String REG = "REG";
  public static final String REP = "REP";
  public static final String RMK = "RMK";
  public static final String RNK = "RNK";
  public static final String RSP = "RSP";
  public static final String SAD = "SAD";
  public static final String SIL = "SIL";
  /**
   * T1 is declared alongside the field names but is not used as a field in the DL_T1 model.
   */
  public static final String T1 = "T1";
  public static final String TAR = "TAR";
  public static final String TER = "TER";
  public static final String TIM = "TIM";
  public static final String TMP = "TMP";
  public static final String TRP = "TRP";
  public static final String TRS = "TRS";
  public static final String SER = "SER";
  public static final String SGT = "SGT";
  public static final String SLS = "SLS";
  public static final String TCK = "TCK";
  public static final String TMZ = "TMZ";
  public static final String TOT = "TOT";
  public static final String TPT = "TPT";
  public static final String TYP = "TYP";
  public static final String TXT = "TXT";
  public static final String USR = "USR";
  public static final String VGS = "VGS";
  public static final String VIT = "VIT";
  public static final String WDE = "WDE";
  public static final String WGT = "WGT";
  public static final String WRK = "WRK";
  public static final String YER = "YER";
  public static final String ZIP = "ZIP";

  /**
   * LNG is added at the document root as the data language; AD1 and AD2 are not used in the DL_T1
   * model.
   */
  public static final String LNG = "LNG";
  public static final String AD1 = "AD1";
  public static final String AD2 = "AD2";

  // WYSIWYG  
  public static final int WYSIWYG_PRINT = 11024;
  
}
