/*
 * Stand-in for the document kernel's client document (the kernel is not in this repository). The
 * host opens a document by calling its hooks in order: define_DataModel, define_HistorizeModel,
 * define_FinderModel, define_ReferenceModel, define_ClientBusinessRule; then it fires
 * DOCUMENT_INIT. A historized table is read at its own date, today until a set-date rule sets one.
 */
package so.kernel.core;

import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class KDocument extends Document
{
   private final Map<String, String> historizedTables = new LinkedHashMap<>();
   private final Map<String, Date> historizedDates = new HashMap<>();
   private FinderInfo finder;

   public KDocument(String name)
   {
      this.name = name;
   }

   public void define_DataModel()
   {
   }

   public void define_HistorizeModel()
   {
   }

   public void define_FinderModel()
   {
   }

   public void define_ReferenceModel()
   {
   }

   public void define_ClientBusinessRule()
   {
   }

   /** The document's key field. */
   public DataField key(String name)
   {
      return add(name);
   }

   public SubDataSet numberedItm(String name, KNumberedSubDocument prototype)
   {
      return put(name, new SubDataSet(prototype));
   }

   /** Registers a historized table and the event name its changes come under. */
   public void define_Ht(String table, String event)
   {
      historizedTables.put(table, event);
   }

   /** The historized tables, each with its event name. */
   public Map<String, String> getHistorizedTables()
   {
      return historizedTables;
   }

   /** The date the table is read at: null for today. */
   public Date getHistorizedDate(String table)
   {
      return historizedDates.get(table);
   }

   public void setHistorizedDate(String table, Date date)
   {
      historizedDates.put(table, date);
   }

   public void define_Finder(FinderInfo finder)
   {
      this.finder = finder;
   }

   public FinderInfo getFinder()
   {
      return finder;
   }
}
