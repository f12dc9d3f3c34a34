/*
 * Tests the attached finders of the T1 generation, unloading and manifest forms against the
 * working date, and the en route control finder run through the host's command-line entry. Each
 * helper collects one column of the returned rows: codes() searches a field's attached finder and
 * keeps COD, and barcodes() runs Host.finder with the given arguments and keeps IDE.BAR. Every
 * assertion compares a whole ordered list, so the row order the server returns is part of what is
 * checked. Changing WDE on an open document changes what the next search of that document returns.
 */
package un.nattrs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static un.nattrs.FormsTest.field;
import static un.nattrs.FormsTest.open;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import so.kernel.core.KDocument;
import stub.Host;
import stub.Server;

/** Attached finders limited to the working date, and the en route control finders, on the shipped data. */
public class FindersTest
{
   /**
    * Search runs the finder's rules with a PrepareAttachedFinderEvent so they can set the
    * criteria, then asks the document's server. It throws IllegalStateException when the document
    * has no server, and the call fails with a null finder if the field was never given one.
    */
   private static List<String> codes(KDocument doc, String path) throws Exception
   {
      List<String> codes = new ArrayList<>();
      for (Map<String, String> row : field(doc, path).getAttachedFinder().search())
      {
         codes.add(row.get("COD"));
      }
      return codes;
   }

   private static List<String> barcodes(String... args) throws Exception
   {
      List<String> barcodes = new ArrayList<>();
      // The listing Host.finder prints goes to a buffer that is never read, so only the returned
      // rows matter here.
      for (Map<String, String> row : Host.finder(args, new Server(), new PrintStream(new ByteArrayOutputStream())))
      {
         barcodes.add(row.get("IDE.BAR"));
      }
      return barcodes;
   }

   @Test
   public void attachedFindersListRowsValidOnTheWorkingDate() throws Exception
   {
      // The same expectations run on both forms, each opened with its own operation name, which
      // stamps today's working date.
      for (String[] form : new String[][] {{FormsTest.T1GEN, "Generation"}, {FormsTest.UNLOAD, "Open"}})
      {
         KDocument doc = open(form[0], form[1]);
         // With today's working date, C003 is absent from both company lists while C004 is
         // present.
         assertEquals(List.of("D100", "D200"), codes(doc, "DEC.COD"));
         assertEquals(List.of("C001", "C002", "C004"), codes(doc, "EXP.COD"));
         assertEquals(List.of("C001", "C002", "C004"), codes(doc, "CON.COD"));
         // on/before the start date leaves C004 out; on/after the end date or no end takes C003 in
         Host.enter(doc, "WDE=01/01/2020");
         assertEquals(List.of("C001", "C002", "C003"), codes(doc, "CON.COD"));
         assertEquals(List.of("D100", "D200", "D300"), codes(doc, "DEC.COD"));
         // no working date: no filter
         Host.enter(doc, "WDE=");
         // An empty WDE drops the date criterion, so all four companies come back, C003 and C004
         // together.
         assertEquals(List.of("C001", "C002", "C003", "C004"), codes(doc, "EXP.COD"));
      }
      // On the manifest the company code fields sit one level deeper, under CMP.
      KDocument doc = open(FormsTest.MANGEN, "Generation");
      assertEquals(List.of("D100", "D200"), codes(doc, "DEC.COD"));
      assertEquals(List.of("C001", "C002", "C004"), codes(doc, "CMP.EXP.COD"));
      // The date is typed as dd/MM/yyyy text, the form a date-typed field accepts.
      Host.enter(doc, "WDE=31/12/2023");
      assertEquals(List.of("C001", "C002", "C003"), codes(doc, "CMP.CON.COD"));
   }

   @Test
   public void enRouteControlFinderSearchesStoredDocumentsWithStatusColours() throws Exception
   {
      // The document class name after --finder selects whose finder runs, and each later
      // PATH=value argument is a search criterion.
      String dl = "un.nattrs.enroutecontrol.DL_T1";
      assertEquals(List.of("T1-0001", "T1-0002", "T1-0004"), barcodes("--finder", dl, "IDE.CUO.DPA.COD=CUO01"));
      // Criteria combine: adding the registration date narrows three matches on office CUO01 to
      // one.
      assertEquals(List.of("T1-0002"), barcodes("--finder", dl, "IDE.CUO.DPA.COD=CUO01", "IDE.REG.DAT=20/11/2026"));
      assertEquals(List.of("T1-0004"), barcodes("--finder", dl, "IDE.CUO.DPA.COD=CUO01", "status=Lodged"));
      assertEquals(List.of("T1-0005"), barcodes("--finder", dl, "IDE.REG.NBR=0104"));

      ByteArrayOutputStream printed = new ByteArrayOutputStream();
      // The stream is autoflushing and UTF-8, matching the decoding on the next line, so the
      // printed text reads back unchanged.
      Host.finder(new String[] {"--finder", dl, "TRS.RSP.COD=C001"}, new Server(), new PrintStream(printed, true, "UTF-8"));
      // Each found document prints on its own line, and a count line follows them.
      String[] lines = printed.toString("UTF-8").split("\n");
      // Only the start and the end of the line are pinned, so the columns in between may change
      // without failing this.
      assertTrue(lines[0].startsWith("Off. of Dep.: CUO01   Off. of Dest.: CUO02   Reg. Nbr: 101   Reg. Date: 05/11/2026"));
      assertTrue(lines[0].endsWith("[Registered; background 168,189,222, text 0,0,0; selected background 255,255,191, text 0,0,0]"));
      assertTrue(lines[1].endsWith("[Lodged]"));
      // Two documents match C001, so the count line is the third line.
      assertEquals("2 documents found", lines[2]);
   }

   @Test
   public void findByNumberHasOnlyBarcodeAndNumber() throws Exception
   {
      String dl = "un.nattrs.enroutecontrol.DL_T1";
      String byNumber = "un.nattrs.enroutecontrol.FL_T1_ByNumber";
      // A finder class name after the document class selects that finder instead of the document's
      // default one.
      assertEquals(List.of("T1-0003"), barcodes("--finder", dl, byNumber, "IDE.BAR=T1-0003"));
      assertEquals(List.of("T1-0002"), barcodes("--finder", dl, byNumber, "IDE.REG.NBR=102"));
      for (String refused : new String[] {"DEC.COD=D100", "status=Registered"})
      {
         try
         {
            barcodes("--finder", dl, byNumber, refused);
            // This is reached only when the search accepts the field, which the test treats as a
            // failure.
            fail(refused);
         }
         catch (IllegalArgumentException e)
         {
            // The expected message names the refused field (the text before "=") and lists the
            // finder's search fields with their labels.
            assertEquals(refused.split("=")[0] + " is not a search field of " + byNumber
                         + "; its search fields: IDE.BAR (Barcode) IDE.REG.NBR (Reg. Nbr)", e.getMessage());
         }
      }
   }
}
