/*
 * Checks that code lookups in historized tables return the row valid on the document's working
 * date, and that the document records each table it reads together with that date. Changing WDE
 * alone is not followed by a new lookup here; the code is entered again so its lookup runs at the
 * new date. The last test adds table rules by hand for a table the document never registered, then
 * opens a form without a server, to see the errors that reach the code field.
 */
package un.nattrs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static un.nattrs.FormsTest.field;
import static un.nattrs.FormsTest.messages;
import static un.nattrs.FormsTest.open;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.junit.Test;

import so.kernel.core.DataField;
import so.kernel.core.KDocument;
import so.kernel.core.KernelEventConstants;
import so.util.calendar.DateValue;
import stub.Host;
import un.kernel.core.rules.KR_HTConnectorFactory;
import un.kernel.core.rules.KR_HTSetDateFactory;

/** Office names and table dates follow the working date, on the shipped UN_CUO_TAB and UN_PKG_TAB. */
public class HistorizedTablesTest
{
   @Test
   public void officeNameIsTheOneValidOnTheWorkingDate() throws Exception
   {
      for (String[] form : new String[][] {{FormsTest.T1GEN, "Generation"}, {FormsTest.UNLOAD, "Open"}})
      {
         // Opened with today's working date, CUO02 gets its current name.
         KDocument doc = open(form[0], form[1], "CUO.COD=CUO02");
         assertEquals("North Border Station", field(doc, "CUO.NAM").getContent());
         Host.enter(doc, "WDE=01/06/2021");
         // Entering the same code again reruns its lookup at the new working date.
         Host.enter(doc, "CUO.COD=CUO02");
         assertEquals("North Border Post", field(doc, "CUO.NAM").getContent());
         ByteArrayOutputStream printed = new ByteArrayOutputStream();
         // Host.print lists the historized tables and the date each one was read at, the text the
         // next line looks for.
         Host.print(doc, new PrintStream(printed, true, "UTF-8"));
         assertTrue(printed.toString("UTF-8").contains("historized table UN_CUO_TAB (CUO_TAB_EVENT) read at 01/06/2021"));

         Host.enter(doc, "CUO.COD=CUO99");
         // An unknown office code sets a message and leaves the name null, unlike the company
         // lookups, which leave an empty string.
         assertEquals(List.of("Unknown code in UN_CUO_TAB"), messages(doc, "CUO.COD"));
         assertNull(field(doc, "CUO.NAM").getContent());
         Host.enter(doc, "CUO.COD=CUO01");
         assertEquals(List.of(), messages(doc, "CUO.COD"));
         assertEquals("Port Office", field(doc, "CUO.NAM").getContent());
         Host.enter(doc, "CUO.COD=");
         assertNull(field(doc, "CUO.NAM").getContent());
      }
   }

   @Test
   public void containerLinesWorkingDateDatesBothTables() throws Exception
   {
      // CUO04 is unknown on today's date and resolves only at the earlier working date entered
      // below.
      KDocument doc = open("un.nattrs.t1ctnlines.D_T1CtnLines", "Open", "IDE.CUO.COD=CUO04");
      assertEquals(List.of("Unknown code in UN_CUO_TAB"), messages(doc, "IDE.CUO.COD"));
      Host.enter(doc, "WDE=15/03/2019");
      Host.enter(doc, "IDE.CUO.COD=CUO04");
      assertEquals("Old Rail Depot", field(doc, "IDE.CUO.NAM").getContent());
      // The single working date dates both registered tables, offices and packages.
      assertEquals(DateValue.read("15/03/2019"), doc.getHistorizedDate("UN_CUO_TAB"));
      assertEquals(DateValue.read("15/03/2019"), doc.getHistorizedDate("UN_PKG_TAB"));
      Host.enter(doc, "WDE=");
      // Clearing WDE removes the recorded date, leaving null.
      assertNull(doc.getHistorizedDate("UN_PKG_TAB"));
   }

   @Test
   public void manifestAndEnRouteControlDateTheirTables() throws Exception
   {
      KDocument doc = open(FormsTest.MANGEN, "Generation", "WDE=01/02/2020");
      // The manifest registers exactly one table, so its key set copied to a list equals a
      // one-element list.
      assertEquals(List.of("UN_CUO_TAB"), List.copyOf(doc.getHistorizedTables().keySet()));
      assertEquals(DateValue.read("01/02/2020"), doc.getHistorizedDate("UN_CUO_TAB"));
      doc = open(FormsTest.DL_T1, "En route Control", "WDE=03/04/2021");
      // The registered tables map each table name to a second name, given for UN_PRP_TAB as
      // PRP_TAB_EVT.
      assertEquals("PRP_TAB_EVT", doc.getHistorizedTables().get("UN_PRP_TAB"));
      assertEquals(DateValue.read("03/04/2021"), doc.getHistorizedDate("UN_PRP_TAB"));
   }

   @Test
   public void unregisteredTableOrNoServerIsAnErrorOnTheCode() throws Exception
   {
      // The two rule factories below take this document type, so the opened document is cast to
      // it.
      un.kernel.core.KDocument doc = (un.kernel.core.KDocument) open(FormsTest.T1GEN, "Generation");
      DataField country = doc.ds("CON").de("NAM");
      // The connector rule reads UN_CTY_TAB for the entered STA value and writes the CTY_DSC
      // result into the consignee name field.
      doc.de("STA").addRule(KR_HTConnectorFactory.getHTConnectorRule(doc, "UN_CTY_TAB", 0, "CTY_COD", country, "CTY_DSC"),
                            KernelEventConstants.DATA_VERIFY);
      // The set-date rule takes a new DataField that belongs to no document as its date source.
      doc.de("STA").addRule(KR_HTSetDateFactory.getSetDateRule(doc, "UN_CTY_TAB", new DataField()), KernelEventConstants.DATA_VERIFY);
      // A value is set beforehand so the test can show that the failed lookup clears it to null.
      country.tryToSetContent("stale");
      Host.enter(doc, "STA=FR");
      // Each of the two added rules reports the table as not registered, so the message appears
      // twice on STA.
      assertEquals(List.of("Historized table not registered by the document: UN_CTY_TAB",
                           "Historized table not registered by the document: UN_CTY_TAB"), messages(doc, "STA"));
      assertNull(country.getContent());
      // No date is recorded for a table the document did not register.
      assertNull(doc.getHistorizedDate("UN_CTY_TAB"));

      // Without a server the office lookup fails with a message on the code rather than an
      // exception.
      doc = (un.kernel.core.KDocument) Host.open(FormsTest.T1GEN, "Generation", null);
      Host.enter(doc, "CUO.COD=CUO01");
      assertEquals(List.of("No server: the table cannot be read: UN_CUO_TAB"), messages(doc, "CUO.COD"));
   }
}
