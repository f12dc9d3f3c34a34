/*
 * Constants shared by the manifest-generation document and its rules. They hold the segment and
 * field names used to build and walk the data model, the identifiers of server-side middle events,
 * the lookup table names, two display colours and two field-mapping tables. The document and each
 * rule implement this interface, so they use the names without qualification. A name such as COD
 * or NAM means a different field depending on the segment it is looked up in. Changing a value
 * here changes every path built from it in the document and the rules.
 */
package un.nattrs.mangen;

import java.awt.Color;

public interface C_MANGEN
{
    // doc
    static final String OP_MANIFEST            = "Manifest Generation";

    // object / action
    static final String OA_MANIFEST    = "Manifest Generation";


    // object / category (for doc)
    static final String OC_GENERATE            = "Generation";

    // object instance (id)
    static final int    OI_MANIFEST    = 257;

    // segments
    static final String AST = "AST";
    /**
     * Each of these constants has a value equal to its own name. A path such as IDE.CUO.DPA.COD is
     * therefore built by chaining seg or ds calls with de calls on these constants.
     */
    static final String BEG = "BEG";
    static final String CLE = "CLE";
    static final String CMP = "CMP";
    static final String COD = "COD";
    static final String CON = "CON";
    static final String CUO = "CUO";
    static final String DAT = "DAT";
    static final String DEC = "DEC";
    static final String DES = "DES";
    static final String DPA = "DPA";
    static final String EXP = "EXP";
    static final String END = "END";
    static final String FLG = "FLG";
    static final String IDE = "IDE";
    static final String LNG = "LNG";
    static final String LT1 = "LT1";
    static final String MID = "MID";
    static final String NAM = "NAM";
    static final String REF = "REF";
    static final String STA = "STA";
    static final String SEL = "SEL";
    static final String SOM = "SOM";
    static final String T1S = "T1S";
    static final String T1S_AST_NBR = "T1S_AST_NBR";
    static final String TMZ = "TMZ";
    static final String VOY = "VOY";
    static final String BOL = "BOL";
    static final String WDE = "WDE";
    static final String CUO_CODNAM = "CUO_CODNAM";
    static final String CUO_COD = "CUO_COD";
    static final String CUO_NAM = "CUO_NAM";
    static final String CUO_TAB_EVENT = "CUO_TAB_EVENT";
    static final String CUO_SEPARATOR = ",";
    static final String USR_AUTHORIZED_CUOS = "User authorized customs offices";
    static final String MOT_COD = "MOT_COD";
    /**
     * The value of this name constant is MOT_DSC, not MOT_NAM, so a lookup through it reaches a
     * field called MOT_DSC; CTY_NAM below resolves to CTY_DSC in the same way.
     */
    static final String MOT_NAM = "MOT_DSC";
    static final String CTY_COD = "CTY_COD";
    static final String CTY_NAM = "CTY_DSC";

    
    static final String AUTHORIZATION_ERROR_MESSAGE_DES = "You are not authorized to perform this operation on transit documents with destination office ";
 
    /**
     * These ten dotted paths are read segment by segment from left to right. For example,
     * IDE.CUO.DPA.COD is the COD field of the DPA segment, inside CUO, inside IDE.
     */
    static final String[] SEARCH_T1_VIEW_FIELDS = {"IDE.CUO.DPA.COD", "IDE.CUO.DES.COD",
    		                                       "IDE.AST.DAT", "IDE.AST.NBR", 
    		                                       "TRS.RSP.COD", "DEC.COD",
    		                                       "DEC.REF.NBR", "TRS.LIM.DAT", "IDE.ARR.DAT",
    		                                       "IDE.TER.DAT"
                                                    };

    /**
     * These are identifiers for middle events on the server. R_ChkCmp sends CHK_CMP and R_ChkDec
     * sends CHK_DEC, each with a data set holding COD, DAT and LNG.
     */
    static final int    CHK_CTN_EXIST = 1031;
    static final int	CUO_LOAD = 2324;
    static final int	GET_USR_AUTHORIZED_CUOS = 2325;
    static final int        CHK_CMP      = 2326;
    static final int        CHK_DEC      = 2327;
    static final int    GENERATE_SR = 2368;
    static final int    GET_USR_PROPERTIES = 2329;
    static final int LOAD_BOL = 2578;
    static final int	T1_REFRESH = 2330;
	static final int	T1_ALL = 2331;
	static final int	T1_LOAD = 2332;
	static final int	DO_MANIFEST = 2333;
	static final int	CHK_MAN_EXIST = 2334;
	static final int	CHK_BOL_EXIST = 2335;

    /**
     * D_MANGEN registers UN_CUO_TAB as a historized table, and the set-date rule on WDE refers to
     * that same table.
     */
    static final String	UN_CUO_TAB = "UN_CUO_TAB";
    static final String	UN_CMP_TAB = "UN_CMP_TAB";
    static final String	UN_MOT_TAB = "UN_MOT_TAB";
    static final String	UN_NAT_TAB = "UN_NAT_TAB";
    static final String	UN_CTY_TAB = "UN_CTY_TAB";
    static final String UN_TRD_TAB = "UN_TRD_TAB";

    static final String ST_CONFORM = "Conform";

    /**
     * These are RGB components: 238,238,238 is a light grey, and the selected variant 168,189,222
     * is a pale blue.
     */
    static final java.awt.Color COLOR_CONFORM = new java.awt.Color(238,238,238);
    static final java.awt.Color COLOR_CONFORM_SELECTED = new java.awt.Color(168,189,222);

    
    static final String NO_LOOKUP = "NO_LOOKUP";
    
    static final String bolTypCod = "821";

    static final String bolTypMasterCod = "822";
    
    //Mappatura colonne

    static final String[][] t1_Bol_Mapper = {{"DEC.COD", "GEN.CAR.COD"},
                                         {"DEC.COD", "GEN.CAR.NAM"},
                                         {"DEC.NAM", "GEN.CAR.ADD"},
                                         {"CMP.EXP.COD", "BOL.EXP.COD"},
                                         {"CMP.EXP.COD", "BOL.EXP.NAM"},
                                         {"CMP.EXP.NAM", "BOL.EXP.ADD"},
                                         {"CMP.CON.COD", "BOL.CON.COD"},
                                         {"CMP.CON.COD", "BOL.CON.NAM"},
                                         {"CMP.CON.NAM", "BOL.CON.ADD"}
                                         ,{"TPT.MOT.BRD.NAM", "GEN.TPT.NAM"}
                                         ,{"TPT.MOT.BRD.CTY", "GEN.TPT.NAT.COD"}
                                         ,{"TPT.MOT.BRD.COD", "GEN.TPT.MOT.COD"}
                                        };
    /**
     * Each row pairs a field path on the left with a field path on the right. One left path can
     * appear in several rows; for example, DEC.COD pairs with both GEN.CAR.COD and GEN.CAR.NAM.
     * This table equals t1_Bol_Mapper with its six CMP.EXP and CMP.CON rows removed.
     */
    static final String[][] t1_Gen_Mapper = {{"DEC.COD", "GEN.CAR.COD"},
                                             {"DEC.COD", "GEN.CAR.NAM"},
                                             {"DEC.NAM", "GEN.CAR.ADD"},
                                             {"TPT.MOT.BRD.NAM", "GEN.TPT.NAM"}
                                             ,{"TPT.MOT.BRD.CTY", "GEN.TPT.NAT.COD"}
                                             ,{"TPT.MOT.BRD.COD", "GEN.TPT.MOT.COD"}
                                             };
}
