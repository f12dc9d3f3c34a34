/*
 * Configures the search criteria, result columns and row colours of the finder that DL_T1
 * registers. Every field path mirrors a segment chain declared in DL_T1.define_DataModel, so
 * renaming a segment there must be matched here. Labels are dictionary keys wrapped by lng in the
 * un.nattrs bundle. The static finder instance is built once and shared.
 */
package un.nattrs.enroutecontrol;

import java.awt.Color;

import so.i18n.IntlObj;
import so.kernel.core.FinderInfo;

/**
 * Définition de la relation entre ce document et un finder.
 */
public final class FL_T1 extends FinderInfo implements CL_T1 {

  /** Finder to use with this document. */
  public final static FL_T1 finder = new FL_T1();


  /* **********************************************************************
   * Public methods
   ********************************************************************** */

  @Override
  protected void define_FinderModel() {
    
    // Default sizes for the finder window and its criteria panel.
    setDefaultSize(500, 450);
    setDefaultCriteriaSize(500, 300);
    
    // The type argument names the kernel type class for the criterion; the trailing -1 and array
    // are passed to FinderInfo unchanged.
    addFinder_SearchFld(
        ds(IDE).de(BAR), lng("Barcode"), "so.kernel.core.types.String", -1, new int[] {-1, 3});
    
    addFinder_SearchFld(
        ds(IDE).ds(CUO).ds(DPA).de(COD), lng("Off. of Dep."), "so.kernel.core.types.String");
    
    addFinder_SearchFld(
        ds(IDE).ds(CUO).ds(DES).de(COD), lng("Off. of Dest."), "so.kernel.core.types.String");
    
    addFinder_SearchFld(
        ds(TRS).ds(RSP).de(COD), lng("Principal"), "so.kernel.core.types.String");
    
    addFinder_SearchFld(
        ds(DEC).de(COD), lng("Declarant"), "so.kernel.core.types.String");
    
    // Registration number is searched as an Integer with INT format and registration date as a
    // Date, unlike the string office and party codes.
    addFinder_SearchFld(
        ds(IDE).ds(REG).de(NBR), lng("Reg. Nbr"), "so.kernel.core.types.Integer", "INT");
    
    addFinder_SearchFld(
        ds(IDE).ds(REG).de(DAT), lng("Reg. Date"), "so.kernel.core.types.Date", "Date");
    
    // View Field
    addFinder_ViewFld(
        ds(IDE).ds(CUO).ds(DPA).de(COD), lng("Off. of Dep."), 100, 60, 120);
    
    // Departure and destination columns carry three extra widths (100, 60, 120); the other columns
    // use FinderInfo defaults.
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
    
    // Only rows with status Registered get a colour pair, rowBkg3 with black, and black with
    // rowSelected when selected.
    finderResultSetColor(ST_REGISTERED, rowBkg3, Color.black);
    
    finderResultSelectedSetColor(ST_REGISTERED, Color.black, rowSelected);
    
    // Other properties
    setResultBackground(Color.white);
    setResultGridColor(Color.white);
    // With the grid and horizontal lines off, rows are set apart only by vertical column lines and
    // the one-unit row margin.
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
    // The label text comes from the dictionary entry for the identifier, so the key must exist in
    // un.nattrs.
    return new IntlObj("un.nattrs", identifiant);
  }
}
