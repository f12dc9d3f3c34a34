/*
 * Configures a second finder for the same document, narrowed to lookup by barcode or registration
 * number. It shows the same columns and Registered colouring as FL_T1 and has its own static
 * instance, separate from FL_T1.finder. Field paths follow DL_T1's segments, so segment renames
 * there must be matched here too.
 */
package un.nattrs.enroutecontrol;

import java.awt.Color;

import so.i18n.IntlObj;
import so.kernel.core.FinderInfo;

/**
 * Définition de la relation entre ce document et un finder.
 */
public final class FL_T1_ByNumber extends FinderInfo implements CL_T1 {

  /** Finder to use with this document. */
  public final static FL_T1_ByNumber finder = new FL_T1_ByNumber();


  /* **********************************************************************
   * Public methods
   ********************************************************************** */

  protected void define_FinderModel() {
    
    setDefaultSize(500, 450);
    setDefaultCriteriaSize(500, 300);
    // Unlike FL_T1, status searching is switched off for this finder.
    setStatusSearching(false);
    
    addFinder_SearchFld(
        ds(IDE).de(BAR), lng("Barcode"), "so.kernel.core.types.String", -1, new int[] {-1, 3});
    
    // Differs from FL_T1's Reg. Nbr criterion by the trailing {5} array, passed to FinderInfo
    // unchanged.
    addFinder_SearchFld(
        ds(IDE).ds(REG).de(NBR), lng("Reg. Nbr"), "so.kernel.core.types.Integer", "INT", new int [] {5});
    
    // View Field
    addFinder_ViewFld(
        ds(IDE).ds(CUO).ds(DPA).de(COD), lng("Off. of Dep."), 100, 60, 120);
    
    // Same column layout as FL_T1: the office columns take explicit widths, the rest defaults.
    addFinder_ViewFld(
        ds(IDE).ds(CUO).ds(DES).de(COD), lng("Off. of Dest."), 100, 60, 120);
    
    addFinder_ViewFld(
        ds(IDE).ds(REG).de(NBR), lng("Reg. Nbr"), "INT");
    
    addFinder_ViewFld(
        ds(IDE).ds(REG).de(DAT), lng("Reg. Date"), "Date");
    
    addFinder_ViewFld(
        ds(TRS).ds(RSP).de(COD), lng("Principal"));
    
    addFinder_ViewFld(
        ds(DEC).de(COD), lng("Declarant"));
    
    // FinderResult Color
    Color rowBkg1 = new Color(238, 238, 238);
    Color rowBkg2 = new Color(187, 187, 187);    
    Color rowBkg3 = new Color(168, 189, 222); // grayish eclair blue
    Color rowBkgB = new Color(0, 102, 153); // ocean blue
    Color rowSelected1 = new Color(153, 204, 255); //selected blue
    Color rowValided = new Color(170, 255, 255);
    Color rowSelected = new Color(255, 255, 191);
    Color rowCanceled = new Color(239, 182, 190); //orangishgray
    Color rowNewActiv = new Color(207, 255, 159); //yellow green
    Color rowRed = new Color(255, 0, 0);
    Color rowBoBa = new Color(99, 77, 77);
    
    // Registered rows get rowBkg3 with black, and black with rowSelected when selected, as in
    // FL_T1.
    finderResultSetColor(ST_REGISTERED, rowBkg3, Color.black);
    
    finderResultSelectedSetColor(ST_REGISTERED, Color.black, rowSelected);
    
    // Other properties
    setResultBackground(Color.white);
    setResultGridColor(Color.white);
    // Grid and horizontal lines off, vertical lines on, one-unit row margin, matching FL_T1.
    setShowGrid(false);
    setShowHorizontalLines(false);
    setShowVerticalLines(true);
    setRowMargin(1);
    
    
  }

  /**
   * Lit une valeur du dictionnaire
   * @param identifiant Identifiant de la valeur à lire
   */
  private static IntlObj lng(String identifiant) {
    // Wraps the dictionary key in an IntlObj for the un.nattrs bundle.
    return new IntlObj("un.nattrs", identifiant);
  }
}
