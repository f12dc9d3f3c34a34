/*
 * Constants for the T1 generation document D_T1Gen and its numbered DS_TransitDecl rows: action
 * labels and id, server request codes, segment and field keys, ordered column-name lists for
 * declaration headers and items, and container unload status values. DS_TransitDecl and R_ChkCmp
 * implement this interface, so they can also use the keys unqualified. All values are compile-time
 * constants compiled into the classes that use them.
 */
package un.nattrs.t1gen;

public interface C_T1Gen
{
  /**
   * Labels for the generation action, identified by OI_GENERATE.
   */
  public static final String   OA_GENERATE       = "T1 Generation";
  public static final String   OC_GENERATE       = "Generation";
  /**
   * 357 here; in C_T1CtnLines, 357 is OI_UNLOAD and that interface's OI_GENERATE is 358.
   */
  public static final int      OI_GENERATE       = 357;
  public static final String   OP_GENERATE       = "Generate T1";
  /**
   * Server request codes from 2424 to 2431. R_ChkCmp sends GET_CMP with a DataSet of COD, DAT and
   * LNG and reads NAM from the result. Codes are set per interface: GET_USR_AUTHORIZED_CUOS is
   * 2427 here but 2426 in C_T1CtnLines, where 2425 is PKG_LOAD rather than GET_CMP.
   */
  public static final int      CUO_LOAD          = 2424;
  public static final String   CUO_TAB_EVENT     = "CUO_TAB_EVENT";
  public static final int      GET_USR_AUTHORIZED_CUOS= 2427;
  public static final int      GET_CMP           = 2425;
  public static final int      GET_DEC           = 2426;
  /**
   * Same value as REC_DAT in C_T1CtnLines.
   */
  public static final int      REC_DAT           = 9246;
  public static final int      SAD_REFRESH       = 2428;
  public static final int      GET_SAD           = 2429;
  public static final int      GET_SELECTED_SAD  = 2430;
  public static final int      SAD_REFRESH_ITEM  = 2431;

  /**
   * Header keys of D_T1Gen. TYP is a plain field there, while TYP_IMP and TYP_EXP hold words
   * rather than key names.
   */
  public static final String   CUO               = "CUO";
  public static final String   TYP               = "TYP";
  public static final String   TYP_IMP           = "Import";
  public static final String   TYP_EXP           = "Export";
  public static final String   DEC               = "DEC";
  public static final String   CON               = "CON";
  public static final String   EXP               = "EXP";
  public static final String   NAM               = "NAM";
  public static final String   COD               = "COD";

  /**
   * REG.DAT.BEG and REG.DAT.END form the registration date range in D_T1Gen. WDE is the work date
   * passed to the finder rules and sent by R_ChkCmp as DAT. LNG is the key R_ChkCmp reads from the
   * document and sends with the request.
   */
  public static final String   ACC               = "ACC";
  public static final String   REG               = "REG";
  public static final String   DAT               = "DAT";
  public static final String   BEG               = "BEG";
  public static final String   END               = "END";
  public static final String   STA               = "STA";
  public static final String   WDE               = "WDE";
  public static final String   LNG               = "LNG";
 
  /**
   * Keys used inside each DS_TransitDecl row; SAD is both a top-level segment of the row and a
   * field under IDE.TYP.
   */
  public static final String   IDE               = "IDE";
  public static final String   DID               = "DID";
  public static final String   SAD               = "SAD";
  public static final String   PRC               = "PRC";
  public static final String   SER               = "SER";
  public static final String   NBR               = "NBR";
  public static final String   AST               = "AST";
  public static final String   RCP               = "RCP";
  public static final String   TAX               = "TAX";
  public static final String   GTY               = "GTY";
  public static final String   AMT               = "AMT";
  public static final String   REF               = "REF";
  public static final String   ITM               = "ITM";
  public static final String   YER               = "YER";
  
  /**
   * Office table, historized in D_T1Gen under CUO_TAB_EVENT; its connector matches CUO_COD and
   * copies CUO_NAM into CUO.NAM.
   */
  public static final String   UN_CUO_TAB        = "UN_CUO_TAB";
  public static final String   CUO_CODNAM        = "CUO_CODNAM";
  public static final String   CUO_COD           = "CUO_COD";
  public static final String   CUO_NAM           = "CUO_NAM";
  public static final String   CUO_SEPARATOR     = ",";

  public static final String   USR_AUTHORIZED_CUOS= "User authorized customs offices";
  
  public static final String   SAD_Prefix        = "SAD.";
  
  /**
   * Declaration column names, formed by joining segment keys with underscores, e.g. IDE_REG_NBR
   * follows the path IDE.REG.NBR.
   */
  public static final String   INSTANCEID        = "INSTANCEID";
  public static final String   IDE_CUO_COD       = "IDE_CUO_COD";
  public static final String   IDE_CUO_NAM       = "IDE_CUO_NAM";
  public static final String   IDE_TYP_SAD       = "IDE_TYP_SAD";
  public static final String   IDE_TYP_PRC       = "IDE_TYP_PRC";
  public static final String   IDE_REG_SER       = "IDE_REG_SER";
  public static final String   IDE_REG_NBR       = "IDE_REG_NBR";
  public static final String   IDE_REG_DAT       = "IDE_REG_DAT";
  public static final String   IDE_AST_SER       = "IDE_AST_SER";
  public static final String   IDE_AST_NBR       = "IDE_AST_NBR";
  public static final String   IDE_AST_DAT       = "IDE_AST_DAT";
  public static final String   IDE_RCP_SER       = "IDE_RCP_SER";
  public static final String   IDE_RCP_NBR       = "IDE_RCP_NBR";
  public static final String   CMP_EXP_COD       = "CMP_EXP_COD";
  public static final String   CMP_EXP_NAM       = "CMP_EXP_NAM";
  public static final String   CMP_CON_COD       = "CMP_CON_COD";
  public static final String   CMP_CON_NAM       = "CMP_CON_NAM";
  public static final String   DEC_COD           = "DEC_COD";
  public static final String   DEC_NAM           = "DEC_NAM";
  public static final String   DEC_REF_YER       = "DEC_REF_YER";
  public static final String   DEC_REF_NBR       = "DEC_REF_NBR";
  public static final String   FIN_AMT_DTY       = "FIN_AMT_DTY";
  public static final String   FIN_GTY_AMT       = "FIN_GTY_AMT";
  public static final String   PTY_NBR_ITM       = "PTY_NBR_ITM";
  public static final String   PTY_NBR_PCK       = "PTY_NBR_PCK";
  public static final String   GEN_CTY_EPT_COD   = "GEN_CTY_EPT_COD";
  public static final String   GEN_CTY_EPT_NAM   = "GEN_CTY_EPT_NAM";
  public static final String   GEN_CTY_DES_COD   = "GEN_CTY_DES_COD";
  public static final String   GEN_CTY_DES_NAM   = "GEN_CTY_DES_NAM";
  public static final String   TPT_MOT_DPA_NAM   = "TPT_MOT_DPA_NAM";
  public static final String   TPT_MOT_DPA_CTY   = "TPT_MOT_DPA_CTY";
  public static final String   TPT_MOT_BRD_NAM   = "TPT_MOT_BRD_NAM";
  public static final String   TPT_MOT_BRD_CTY   = "TPT_MOT_BRD_CTY";
  public static final String   TPT_MOT_BRD_COD   = "TPT_MOT_BRD_COD";
  public static final String   TPT_CTF           = "TPT_CTF";
  public static final String   TPT_LOP_COD       = "TPT_LOP_COD";
  public static final String   TPT_LOP_NAM       = "TPT_LOP_NAM";
  public static final String   TPT_CUO_COD       = "TPT_CUO_COD";
  public static final String   TPT_CUO_NAM       = "TPT_CUO_NAM";
  
  /**
   * Ordered list of 33 declaration column names, starting with INSTANCEID and ending with
   * IDE_REG_SER, IDE_REG_NBR and IDE_REG_DAT. IDE_AST_*, IDE_RCP_* and FIN_AMT_DTY are defined
   * above but are not in the list. Any code that reads columns by position depends on this order.
   */
  public static final String   []sadGenColName={INSTANCEID,IDE_CUO_COD,IDE_CUO_NAM,IDE_TYP_SAD,IDE_TYP_PRC,CMP_EXP_COD
                                              ,CMP_EXP_NAM,CMP_CON_COD,CMP_CON_NAM,DEC_COD,DEC_NAM,DEC_REF_YER,DEC_REF_NBR
                                              ,FIN_GTY_AMT,PTY_NBR_ITM,PTY_NBR_PCK,GEN_CTY_EPT_COD,GEN_CTY_EPT_NAM,GEN_CTY_DES_COD
                                              ,GEN_CTY_DES_NAM,TPT_MOT_DPA_NAM,TPT_MOT_DPA_CTY,TPT_MOT_BRD_NAM,TPT_MOT_BRD_CTY
                                              ,TPT_MOT_BRD_COD,TPT_CTF,TPT_LOP_COD,TPT_LOP_NAM,TPT_CUO_COD,TPT_CUO_NAM,IDE_REG_SER
                                              ,IDE_REG_NBR,IDE_REG_DAT};
	

  public static final String   ITM_Prefix        = "ITM.";
  
  /**
   * Item column names; KEY_ITM_NBR is the item number key.
   */
  public static final String   KEY_ITM_NBR       = "KEY_ITM_NBR";
  
  public static final String   PCK_MRK1          = "PCK_MRK1";
  public static final String   PCK_MRK2          = "PCK_MRK2";
  public static final String   PCK_NBR           = "PCK_NBR";
  public static final String   PCK_TYP_COD       = "PCK_TYP_COD";
  public static final String   PCK_TYP_NAM       = "PCK_TYP_NAM";
  public static final String   TAR_HSC_NB1       = "TAR_HSC_NB1";
  public static final String   VIT_WGT_GRS       = "VIT_WGT_GRS";
  public static final String   VIT_WGT_NET       = "VIT_WGT_NET";
  public static final String   GDS_DSC           = "GDS_DSC";
  public static final String   GDS_CTN_CT1       = "GDS_CTN_CT1";
  public static final String   GDS_CTN_CT2       = "GDS_CTN_CT2";
  
  /**
   * Ordered list of 13 item column names: INSTANCEID, then KEY_ITM_NBR, then the package, tariff,
   * weight and goods columns.
   */
  public static final String   []sadItmColName={INSTANCEID,KEY_ITM_NBR,PCK_MRK1,PCK_MRK2,PCK_NBR,PCK_TYP_COD,PCK_TYP_NAM
                                              ,TAR_HSC_NB1,VIT_WGT_GRS,VIT_WGT_NET,GDS_DSC,GDS_CTN_CT1,GDS_CTN_CT2};
  

  /**
   * SADS is the key of D_T1Gen's numbered DS_TransitDecl list; TDS, SDL, CTN and UNL are further
   * top-level fields there.
   */
  public static final String   SADS              = "SADS";
  public static final String   TDS               = "TDS";
  public static final String   FLW               = "FLW";
  
  //action status
  public static final int      NO_CTN            = -1;
  /**
   * Four distinct values: -1 when there are no containers, then 0, 1 and 2 for none, all and some
   * unloaded.
   */
  public static final int      NO_CTN_UNLOADED   = 0;
  public static final int      ALL_CTN_UNLOADED  = 1;
  public static final int      SOME_CTN_UNLOADED = 2;
  
  /**
   * More keys; several, such as GDS, CTN, IDT, FUL, WTC and PKG, repeat names and values from
   * C_T1CtnLines, but the two interfaces are separate, so editing one does not change the other.
   */
  public static final String   LIN               = "LIN";
  public static final String   MOP               = "MOP";
  public static final String   GTX               = "GTX";
  public static final String   GLT               = "GLT";
  public static final String   RNK               = "RNK";
  public static final String   TAR               = "TAR";
  public static final String   HSC               = "HSC";
  public static final String   NB1               = "NB1";
  public static final String   NB2               = "NB2";
  public static final String   NB3               = "NB3";
  public static final String   NB4               = "NB4";
  public static final String   NB5               = "NB5";
  public static final String   VIT               = "VIT";
  public static final String   WGT               = "WGT";
  public static final String   NET               = "NET";
  public static final String   STV               = "STV";
  public static final String   PCK               = "PCK";
  public static final String   TPT               = "TPT";
  public static final String   CTF               = "CTF";
  public static final String   GDS               = "GDS";
  public static final String   CTN               = "CTN";
  public static final String   IDT               = "IDT";
  public static final String   FUL               = "FUL";
  public static final String   WTC               = "WTC";
  public static final String   PKG               = "PKG";
  public static final String   FLG               = "FLG";
  public static final String   SUP               = "SUP";
  public static final String   QTY               = "QTY";
  public static final String   GDO               = "GDO";
  public static final String   UNL               = "UNL";
  public static final String   SDL               = "SDL";
}
