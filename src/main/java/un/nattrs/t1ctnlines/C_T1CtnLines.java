/*
 * Shared constants for the T1 container-lines document: action labels and ids, server request
 * codes, historized table and column names, and the short keys that D_T1CtnLines and DS_CtnLines
 * use to build their data trees. As interface fields they are implicitly public static final
 * compile-time constants, so classes that use them must be recompiled after a value changes.
 */
package un.nattrs.t1ctnlines;

public interface C_T1CtnLines
{
  /**
   * Labels for the unload action; OI_UNLOAD below is its numeric id.
   */
  public static final String   OA_UNLOAD         = "Open";
  public static final String   OC_UNLOAD         = "Open";
  public static final String   OP_UNLOAD         = "Unload";

  /**
   * The generate action uses the same text for all three labels, and OI_GENERATE below is its id.
   */
  public static final String   OA_GENERATE         = "T1 create container lines";
  public static final String   OC_GENERATE         = "T1 create container lines";
  public static final String   OP_GENERATE         = "T1 create container lines";

  /**
   * Event name paired with UN_CUO_TAB in define_HistorizeModel; CUO_COD is the column the office
   * connector matches and CUO_NAM the column it copies.
   */
  public static final String   CUO_TAB_EVENT     = "CUO_TAB_EVENT";
  public static final int      REC_DAT           = 9246;
  public static final String   UN_CUO_TAB        = "UN_CUO_TAB";
  public static final String   CUO_CODNAM        = "CUO_CODNAM";
  public static final String   CUO_COD           = "CUO_COD";
  public static final String   CUO_NAM           = "CUO_NAM";
  public static final String   CUO_SEPARATOR     = ",";

  public static final String   USR_AUTHORIZED_CUOS= "User authorized customs offices";

  /**
   * Segment and field keys. Elements are looked up by path, so one key can appear at several
   * levels without clashing, e.g. NBR under IDE.REG, IDE.AST, IDE.PST and PKG.
   */
  public static final String   LINES             = "LINES";
  public static final String   CTNLINE           = "CTNLINE";
  public static final String   DSC               = "DSC";
  public static final String   COD               = "COD";
  public static final String   GDS               = "GDS";
  public static final String   GRS               = "GRS";
  public static final String   NAM               = "NAM";
  public static final String   NBR               = "NBR";
  public static final String   PCK               = "PCK";
  public static final String   PKA               = "PKA";
  public static final String   WGA               = "WGA";
  public static final String   REM               = "REM";
  public static final String   CTN               = "CTN";
  public static final String   FUL               = "FUL";
  public static final String   IDT               = "IDT";
  public static final String   LIN               = "LIN";
  public static final String   WTC               = "WTC";
  public static final String   PKG               = "PKG";
  public static final String   WGT               = "WGT";
  public static final String   WDE               = "WDE";
  public static final String   IDE               = "IDE";
  public static final String   CUO               = "CUO";
  public static final String   TYP               = "TYP";
  public static final String   SAD               = "SAD";
  public static final String   SER               = "SER";
  public static final String   REG               = "REG";
  
  public static final String   PRC               = "PRC";
  public static final String   DAT               = "DAT";
  public static final String   AST               = "AST";
  public static final String   RYR               = "RYR";
  public static final String   AYR               = "AYR";
  public static final String   PST               = "PST";
  public static final String   UNL               = "UNL";


  
  /**
   * OI_GENERATE here is 358, while C_T1Gen gives its own OI_GENERATE 357, the same value as
   * OI_UNLOAD here.
   */
  public static final int      OI_UNLOAD         = 357;
  public static final int      OI_GENERATE         = 358;
  public static final int      CUO_LOAD          = 2424;
  public static final int      PKG_LOAD          = 2425;
  public static final int      GET_USR_AUTHORIZED_CUOS= 2426;

  
  /**
   * Line maintenance request codes, consecutive from 6579 to 6583.
   */
  public static final int ADD_LIN                = 6579;
  public static final int DEL_LIN                = 6580;
  public static final int UPD_LIN                = 6581;
  public static final int CTN_LOAD               = 6582;
  public static final int UPDATE_SAD             = 6583;
  
  /**
   * PKG_TAB is historized under PKG_TAB_EVENT; PKG_NAM holds the column text "PKG_DSC", not
   * "PKG_NAM".
   */
  public static final String   PKG_TAB_EVENT     = "PKG_TAB_EVENT";
  public static final String   PKG_TAB           = "UN_PKG_TAB";
  public static final String   PKG_COD           = "PKG_COD";
  public static final String   PKG_NAM           = "PKG_DSC";
  
  public static final String   PKG_TAB_ar        = "UN_PKG_TAB_ar";
  public static final String   UN_CTN_TAB        = "UN_CTN_TAB";
  public static final String   CTN_TYP           = "CTN_TYP";
  public static final String   CTN_TAB_EVENT     = "CTN_TAB_EVENT";
}
