/*
 * Stand-in for the document kernel's set-date rule (the kernel is not in this repository): on
 * verify, the document's historized table is read at the verified field's date from then on; an
 * empty date goes back to today.
 */
package so.kernel.core.rules;

import java.util.Date;

import so.kernel.core.DataField;
import so.kernel.core.KDocument;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

public class KR_HTSetDate extends Rule
{
   private final KDocument document;
   private final String table;

   public KR_HTSetDate(KDocument document, String table, DataField field)
   {
      this.document = document;
      this.table = table;
   }

   protected void apply(KernelEvent event)
   {
      DataField field = event.getDataField();
      if (!document.getHistorizedTables().containsKey(table))
      {
         setError(field, KR_HTConnector.notRegistered(table), event);
      }
      else
      {
         document.setHistorizedDate(table, (Date) field.getContent());
      }
   }
}
