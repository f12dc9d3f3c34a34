/*
 * Opens each form through Host with a fresh Server, enters values as PATH=value text, and checks
 * the contents, enabled state and messages that the forms' rules leave on their fields. The static
 * helpers open, field and messages are package-private so FindersTest and HistorizedTablesTest use
 * them too. Forms opened with a named operation are expected to stamp WDE with today's date
 * without its time. Opened with an empty operation, WDE stays null. Entering a new value is
 * expected to replace the messages and looked-up names that the previous value produced, so each
 * test enters wrong and right values in turn on one document.
 */
package un.nattrs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.junit.Test;

import so.kernel.core.DataField;
import so.kernel.core.KDocument;
import stub.Host;
import stub.Server;
import un.nattrs.sharedUtils.DataUtil;

/** The forms as the host opens them, on the shipped data of stubs/data. */
public class FormsTest
{
   /**
    * These are the class names Host.open loads, and the other test classes reuse them.
    */
   static final String T1GEN = "un.nattrs.t1gen.D_T1Gen";
   static final String UNLOAD = "un.nattrs.t1unloadctn.D_T1UnloadCtn";
   static final String MANGEN = "un.nattrs.mangen.D_MANGEN";
   static final String DL_T1 = "un.nattrs.enroutecontrol.DL_T1";

   /**
    * Entries are applied in the given order, each one through Host.enter, so rules fired by an
    * earlier entry have already run when a later one is entered.
    */
   static KDocument open(String form, String operation, String... entries) throws Exception
   {
      KDocument document = Host.open(form, operation, new Server());
      for (String entry : entries)
      {
         Host.enter(document, entry);
      }
      return document;
   }

   /**
    * The cast holds only for paths that end at a field. A path naming a set or a row fails here
    * with ClassCastException.
    */
   static DataField field(KDocument document, String path) throws Exception
   {
      return (DataField) Host.path(document, path);
   }

   /**
    * The message texts come back in the order the rules set them, so list equality also checks
    * that order.
    */
   static List<String> messages(KDocument document, String path) throws Exception
   {
      return field(document, path).getMessages();
   }

   /**
    * This uses the default time zone and the same dd/MM/yyyy pattern that getContentString of a
    * date field is compared against.
    */
   static String today()
   {
      return new SimpleDateFormat("dd/MM/yyyy").format(new Date());
   }

   @Test
   public void t1GenStampsTheWorkingDateAndChecksItsCodes() throws Exception
   {
      // The declarant and both companies are entered at opening, so their checks run before any
      // assertion.
      KDocument doc = open(T1GEN, "Generation", "DEC.COD=D100", "EXP.COD=C003", "CON.COD=C004");
      // removeHHmmss turns now into today's midnight, the value the opening operation is expected
      // to store in WDE.
      assertEquals(DataUtil.removeHHmmss(new Date()), field(doc, "WDE").getContent());
      assertEquals(0, field(doc, "TYP").getContent());
      assertEquals("Rapid Customs Brokers", field(doc, "DEC.NAM").getContent());
      // The declarant name is filled by the code lookup and left disabled.
      assertFalse(field(doc, "DEC.NAM").isEnabled());
      assertEquals("Lakeside Logistics", field(doc, "CON.NAM").getContent());
      // C003 ended in 2023, before the working date
      assertEquals(List.of("Company code incorrect"), messages(doc, "EXP.COD"));
      // A refused company code leaves its name as an empty string, not null.
      assertEquals("", field(doc, "EXP.NAM").getContent());
      assertFalse(field(doc, "UNL").isEnabled());

      // Entering an unknown declarant replaces the earlier name with an empty one and sets the
      // declarant message.
      Host.enter(doc, "DEC.COD=D999");
      assertEquals(List.of("Declarant code incorrect"), messages(doc, "DEC.COD"));
      assertEquals("", field(doc, "DEC.NAM").getContent());
      Host.enter(doc, "EXP.COD=C001");
      assertEquals(List.of(), messages(doc, "EXP.COD"));
      assertEquals("Atlantic Freight Ltd", field(doc, "EXP.NAM").getContent());
      // Clearing the code clears the name it filled.
      Host.enter(doc, "EXP.COD=");
      assertEquals("", field(doc, "EXP.NAM").getContent());
   }

   @Test
   public void transitDeclarationRowsAreEmptyUntilOfficeAndFullRegistrationAreSet() throws Exception
   {
      // Office, series and number are set, but the registration date is not, so the row still
      // counts as empty.
      KDocument doc = open(T1GEN, "Generation", "SADS.1.IDE.CUO.COD=CUO01", "SADS.1.IDE.REG.SER=A", "SADS.1.IDE.REG.NBR=7");
      so.kernel.core.KNumberedSubDocument row = (so.kernel.core.KNumberedSubDocument) Host.path(doc, "SADS.1");
      // The row stays empty until all four identifying fields are set, and removing any one of
      // them, here the series, empties it again.
      assertTrue(row.isEmpty());
      Host.enter(doc, "SADS.1.IDE.REG.DAT=02/12/2026");
      assertFalse(row.isEmpty());
      Host.enter(doc, "SADS.1.IDE.REG.SER=");
      assertTrue(row.isEmpty());
   }

   @Test
   public void unloadFormChecksItsCodes() throws Exception
   {
      KDocument doc = open(UNLOAD, "Open", "DEC.COD=D200", "EXP.COD=C009", "CON.COD=C002");
      assertEquals(DataUtil.removeHHmmss(new Date()), field(doc, "WDE").getContent());
      assertEquals("Border Clearing Agency", field(doc, "DEC.NAM").getContent());
      assertEquals(List.of("Company code incorrect"), messages(doc, "EXP.COD"));
      assertEquals("Sahel Trading Company", field(doc, "CON.NAM").getContent());
      Host.enter(doc, "DEC.COD=D300");
      assertEquals(List.of("Declarant code incorrect"), messages(doc, "DEC.COD"));
      Host.enter(doc, "DEC.COD=");
      assertEquals(List.of(), messages(doc, "DEC.COD"));
      assertEquals("", field(doc, "DEC.NAM").getContent());
   }

   @Test
   public void containerLinesStampTheDateAndTakeLines() throws Exception
   {
      KDocument doc = open("un.nattrs.t1ctnlines.D_T1CtnLines", "Open", "LINES.2.GDS.DSC=Shoes", "LINES.2.PKG.NBR=12");
      assertEquals(DataUtil.removeHHmmss(new Date()), field(doc, "WDE").getContent());
      assertEquals("Shoes", field(doc, "LINES.2.GDS.DSC").getContent());
      assertEquals("12", field(doc, "LINES.2.PKG.NBR").getContent());
      assertEquals(2, DataUtil.getDataField(doc.ds("LINES")).size() / 8);
   }

   @Test
   public void manifestChecksDatesOfficesAndCodes() throws Exception
   {
      // The start date is after the end date, and departure and destination are the same office,
      // so both checks fire at opening.
      KDocument doc = open(MANGEN, "Generation", "AST.STA=10/12/2026", "AST.END=01/12/2026",
                           "IDE.CUO.DPA.COD=CUO01", "IDE.CUO.DES.COD=CUO01",
                           "CMP.EXP.COD=C001", "CMP.CON.COD=C002", "DEC.COD=D100");
      assertEquals(DataUtil.removeHHmmss(new Date()), field(doc, "WDE").getContent());
      // The date conflict is reported on both date fields.
      assertEquals(List.of("End date is before start date"), messages(doc, "AST.STA"));
      assertEquals(List.of("End date is before start date"), messages(doc, "AST.END"));
      // The office conflict is reported only on the departure office.
      assertEquals(List.of("COD cannot be equal to COD"), messages(doc, "IDE.CUO.DPA.COD"));
      assertEquals("Atlantic Freight Ltd", field(doc, "CMP.EXP.NAM").getContent());
      assertEquals("Sahel Trading Company", field(doc, "CMP.CON.NAM").getContent());
      assertEquals("Rapid Customs Brokers", field(doc, "DEC.NAM").getContent());

      // An end date equal to the start date is accepted and clears both messages.
      Host.enter(doc, "AST.END=10/12/2026");
      assertEquals(List.of(), messages(doc, "AST.STA"));
      assertEquals(List.of(), messages(doc, "AST.END"));
      // Emptying the destination removes the office conflict but makes the destination fail its
      // mandatory check.
      Host.enter(doc, "IDE.CUO.DES.COD=");
      assertEquals(List.of(), messages(doc, "IDE.CUO.DPA.COD"));
      assertEquals(List.of("COD: This field is mandatory"), messages(doc, "IDE.CUO.DES.COD"));
      Host.enter(doc, "CMP.CON.COD=C003");
      assertEquals(List.of("Company code incorrect"), messages(doc, "CMP.CON.COD"));
      assertEquals(List.of(), messages(doc, "CMP.EXP.COD"));
      Host.enter(doc, "DEC.COD=D300");
      assertEquals(List.of("Declarant code incorrect"), messages(doc, "DEC.COD"));
   }

   @Test
   public void enRouteControlInitialisesAndChecksItsItems() throws Exception
   {
      // Tomorrow is taken as now plus 86,400,000 ms, that is 24 hours, formatted like today().
      String tomorrow = new SimpleDateFormat("dd/MM/yyyy").format(new Date(System.currentTimeMillis() + 86400000L));
      // Entering the location of item 1 creates that item, whose fields are then checked for their
      // initial values.
      KDocument doc = open(DL_T1, "En route Control", "CTL.1.LOC=Border");
      assertEquals(today(), field(doc, "WDE").getContentString());
      // Each of these seven check flags starts as Boolean.TRUE.
      for (String flag : new String[] {"TPT.DPA.NAM", "TPT.DPA.CTY", "TPT.BRD.NAM", "TPT.BRD.CTY", "NBR.PCK", "SLS.NBR", "SLS.IDE"})
      {
         assertEquals(Boolean.TRUE, field(doc, "CTL.1." + flag).getContent());
      }
      assertEquals(today(), field(doc, "CTL.1.DAT").getContentString());
      assertTrue(field(doc, "CTL.1.TIM").getContent() instanceof Date);

      Host.enter(doc, "CTL.1.DAT=" + tomorrow);
      // The exact text is pinned, trailing space included, so any change to the wording of the
      // future-date message fails here.
      assertEquals(List.of("null cannot be in the future "), messages(doc, "CTL.1.DAT"));
      Host.enter(doc, "CTL.1.DAT=" + today());
      assertEquals(List.of(), messages(doc, "CTL.1.DAT"));
      Host.enter(doc, "CTL.1.LOC=");
      assertEquals(List.of("LOC: This field is mandatory"), messages(doc, "CTL.1.LOC"));
      // Clearing the location gives a mandatory message on LOC alone, and the time field stays
      // free of messages.
      assertEquals(List.of(), messages(doc, "CTL.1.TIM"));
   }

   @Test
   public void withoutWorkingDateDeclarantsAreCheckedOnTheServerDateAndCompaniesOnAnyDate() throws Exception
   {
      for (String form : new String[] {T1GEN, UNLOAD})
      {
         // An empty operation stamps no working date, so D300 is refused while C003 is accepted
         // with its name.
         KDocument doc = open(form, "", "DEC.COD=D300", "EXP.COD=C003");
         assertEquals(null, field(doc, "WDE").getContent());
         assertEquals(List.of("Declarant code incorrect"), messages(doc, "DEC.COD"));
         assertEquals("Old Harbour Shipping", field(doc, "EXP.NAM").getContent());
      }
      // The en route control document also leaves WDE null when opened without an operation.
      assertEquals(null, field(open(DL_T1, ""), "WDE").getContent());
   }

   @Test
   public void withoutServerCodeChecksReportASystemError() throws Exception
   {
      // With no server the working date is still stamped, but each server-backed check reports a
      // system error that names its rule class.
      KDocument doc = Host.open(T1GEN, "Generation", null);
      assertEquals(DataUtil.removeHHmmss(new Date()), field(doc, "WDE").getContent());
      Host.enter(doc, "EXP.COD=C001");
      Host.enter(doc, "DEC.COD=D100");
      assertEquals(List.of("System error: Server exception in rule un.nattrs.t1gen.R_ChkCmp"), messages(doc, "EXP.COD"));
      assertEquals(List.of("System error: Server exception in rule un.nattrs.t1gen.R_GetDecl"), messages(doc, "DEC.COD"));
      doc = Host.open(MANGEN, "Generation", null);
      Host.enter(doc, "CMP.EXP.COD=C001");
      Host.enter(doc, "DEC.COD=D100");
      assertEquals(List.of("System error: Server exception in rule un.nattrs.mangen.R_ChkCmp"), messages(doc, "CMP.EXP.COD"));
      assertEquals(List.of("System error: Server exception in rule un.nattrs.mangen.R_ChkDec"), messages(doc, "DEC.COD"));
   }

   @Test
   public void messagesListsTheRegisteredConstants() throws Exception
   {
      // System.out is restored in the finally block so that later tests print normally even if
      // main throws.
      PrintStream out = System.out;
      ByteArrayOutputStream printed = new ByteArrayOutputStream();
      System.setOut(new PrintStream(printed, true, "UTF-8"));
      try
      {
         Host.main(new String[] {"--messages"});
      }
      finally
      {
         System.setOut(out);
      }
      List<String> lines = List.of(printed.toString("UTF-8").split("\n"));
      // containsAll ignores order and extra lines. "Border exit" and "Border Exit" differ only in
      // case and are expected as separate entries.
      assertTrue(lines.containsAll(List.of("Declarant broker", "Find by Nbr", "Load totally broken", "Border exit", "Border Exit")));
   }
}
