/*
 * Tests DataUtil's tree and message helpers and the server clock classes on documents opened
 * through Host. Covers emptiness checks, walking the data tree with a handler that can skip sets
 * and stop early, and mandatory messages and their clearing. Also covers messages set on every
 * field of a set, resetting fields, trimming a date to midnight, content equality, and the server
 * date, date-time and time zone with and without a server.
 */
package un.nattrs.sharedUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.junit.Test;

import so.kernel.core.DataField;
import so.kernel.core.DataSet;
import so.kernel.core.KDocument;
import so.kernel.core.KernelEvent;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.Rule;
import so.kernel.core.rules.KR_DataMandatory;
import stub.Host;
import stub.Server;

public class SharedUtilsTest
{
   /**
    * A null server gives a document with no server, which the clock test uses to check the
    * fallback.
    */
   private static KDocument manifest(Server server) throws Exception
   {
      return Host.open("un.nattrs.mangen.D_MANGEN", "Generation", server);
   }

   @Test
   public void isEmptyStopsAtTheFirstFilledLeaf() throws Exception
   {
      KDocument doc = manifest(new Server());
      // CMP is empty at opening, and one entered company code makes it non-empty.
      assertTrue(DataUtil.isEmpty(doc.ds("CMP")));
      Host.enter(doc, "CMP.CON.COD=C001");
      assertFalse(DataUtil.isEmpty(doc.ds("CMP")));
      assertTrue(DataUtil.isEmpty(null));
      // An array counts as empty when each element is "", Boolean.FALSE or null, yet an empty
      // ArrayList does not count as empty.
      assertTrue(DataUtil.isEmpty(new Object[] {"", Boolean.FALSE, null}));
      assertFalse(DataUtil.isEmpty(new ArrayList<>()));
   }

   @Test
   public void walksDocumentsItemsAndCollectionsOnce() throws Exception
   {
      KDocument doc = Host.open("un.nattrs.enroutecontrol.DL_T1", "", new Server());
      // Resolving CTL.2 creates the second control item, so the walk below has to reach its
      // fields.
      Host.path(doc, "CTL.2");
      // The document itself is walked first, so its instanceId is the first field. IDE is listed
      // again after the document, yet the size check on the next lines finds no field twice.
      List fields = DataUtil.getDataField(List.of(doc, doc.ds("IDE")));
      assertEquals(doc.de("instanceId"), fields.get(0));
      assertTrue(fields.contains(Host.path(doc, "CTL.2.LOC")));
      assertEquals(fields.size(), new java.util.HashSet<Object>(fields).size());

      List<String> visited = new ArrayList<>();
      // execute returning false stops the whole walk, and skip(DataSet) keeps CTL and everything
      // under it out of the walk.
      class SkipItemsStopAtDec implements DataUtil.DataSetHandler, DataUtil.SkipAble
      {
         public boolean execute(DataSet set)
         {
            visited.add(set.getPath());
            return !"DEC".equals(set.getName());
         }
         public boolean skip(DataField field)
         {
            return false;
         }
         public boolean skip(DataSet set)
         {
            return "CTL".equals(set.getName());
         }
      }
      DataUtil.handleData(new SkipItemsStopAtDec(), doc);
      // DEC is the last set visited, because returning false for it ends the walk at once.
      assertEquals("DEC", visited.get(visited.size() - 1));
      assertFalse(visited.contains("CTL"));
      // Sets nested inside sets are visited, and their paths are relative to the document.
      assertTrue(visited.contains("IDE.REG"));
   }

   @Test
   public void mandatoryErrorsGoToEnabledEmptyFieldsAndAreCleared() throws Exception
   {
      KDocument doc = manifest(new Server());
      Host.enter(doc, "CMP.EXP.COD=C001");
      Rule rule = KR_DataMandatory.sharedInstance();
      // Only COD under CON, which is enabled and empty, gets the mandatory message. The exporter
      // fields, one entered and one filled by the lookup, get none.
      DataUtil.addDataMandatory(doc.ds("CMP"), rule, null);
      assertEquals(List.of(), doc.ds("CMP").ds("EXP").de("NAM").getMessages());
      assertEquals(List.of(), doc.ds("CMP").ds("EXP").de("COD").getMessages());
      assertEquals(List.of("COD: This field is mandatory"), doc.ds("CMP").ds("CON").de("COD").getMessages());
      // Passing true builds the warning form of the mandatory message instead of the error form.
      assertEquals(DataUtil.getMandatoryMessage(doc.ds("CMP").ds("CON").de("NAM"), true).toString(),
                   "NAM: Warning - this field should be filled");

      // Clearing on the set reaches the fields of its nested sets.
      DataUtil.clearMessages(doc.ds("CMP"), new KernelEvent(KernelEventConstants.DATA_VERIFY));
      assertEquals(List.of(), doc.ds("CMP").ds("CON").de("COD").getMessages());
   }

   @Test
   public void oneMessageOnSeveralFieldsAndClearingKeepsBooleans() throws Exception
   {
      KDocument doc = Host.open("un.nattrs.enroutecontrol.DL_T1", "En route Control", new Server());
      DataSet item = (DataSet) Host.path(doc, "CTL.1");
      new Rule()
      {
         protected void apply(KernelEvent e)
         {
            // The destination built from the SLS set carries the one error to each field of that
            // set.
            setError(DataUtil.getMessageDestination(item.ds("SLS")), "Seals differ", e);
         }
      }.execute(new KernelEvent(KernelEventConstants.DATA_VERIFY));
      assertEquals(List.of("Seals differ"), item.ds("SLS").de("NBR").getMessages());
      assertEquals(List.of("Seals differ"), item.ds("SLS").de("IDE").getMessages());

      DataUtil.clearDataFields(item);
      // Clearing resets boolean fields to Boolean.FALSE and other fields to null, which isEmpty
      // still counts as empty.
      assertEquals(Boolean.FALSE, item.ds("SLS").de("NBR").getContent());
      assertEquals(null, item.de("DAT").getContent());
      assertTrue(DataUtil.isEmpty(item));
   }

   @Test
   public void datesAndContents()
   {
      Calendar cal = Calendar.getInstance();
      // 14:35:20 on 4 March 2026 becomes 00:00:00.000 the same day. Calendar.set keeps the
      // milliseconds of the current instant, so they are zeroed before the comparison.
      cal.set(2026, Calendar.MARCH, 4, 14, 35, 20);
      Date midnight = DataUtil.removeHHmmss(cal.getTime());
      cal.set(2026, Calendar.MARCH, 4, 0, 0, 0);
      cal.set(Calendar.MILLISECOND, 0);
      assertEquals(cal.getTime(), midnight);
      assertEquals("04/03/2026", new DateAdapter(midnight, "dd/MM/yyyy").toString());
      // One hour (3,600,000 ms) after midnight reads back as midnight itself, so the adapter's
      // time drops the time of day, and the "yyyy" pattern does not cut it back to the start of
      // the year.
      assertEquals(midnight.getTime(), new DateAdapter(new Date(midnight.getTime() + 3600000), "yyyy").getTime());

      // Integer 3 and Double 3.0 compare equal, and "" and null are equal in either order.
      assertTrue(DataUtil.isContentEqual(3, 3.0));
      assertTrue(DataUtil.isContentEqual("", null));
      assertTrue(DataUtil.isContentEqual(null, ""));
      assertTrue(DataUtil.isContentEqual(null, null));
      assertFalse(DataUtil.isContentEqual("a", "b"));
   }

   @Test
   public void serverClockWithAndWithoutServer() throws Exception
   {
      // The same checks run with a server and with none.
      for (Server server : new Server[] {new Server(), null})
      {
         KDocument doc = manifest(server);
         long before = System.currentTimeMillis();
         ServerDate date = new ServerDate();
         date.initServerDate(doc, null);
         ServerDateTime dateTime = new ServerDateTime();
         dateTime.initServerDateTime(doc, null);
         long after = System.currentTimeMillis();
         // Each clock reading falls between two system clock readings, so these values keep the
         // time of day instead of being cut to midnight.
         assertTrue(date.getTime() >= before && date.getTime() <= after);
         assertTrue(dateTime.getTime() >= before && dateTime.getTime() <= after);
         assertEquals(TimeZone.getTimeZone("GMT+0"), new ServerTimeZone(doc, null).tz);
      }
      // The time zone also resolves to GMT+0 with no document at all.
      assertEquals(TimeZone.getTimeZone("GMT+0"), new ServerTimeZone(null, new KernelEvent(9247)).tz);
   }
}
