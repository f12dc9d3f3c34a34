/*
 * Stand-in for the document kernel's historized-table connector (the kernel is not in this
 * repository): on verify, a blank code clears the targets; otherwise the row of the table whose
 * key column holds the code and that is valid on the table's date (today until set) fills each
 * target from its column. No such row, no registered table or no server: an error on the code,
 * and the targets are cleared.
 */
package so.kernel.core.rules;

import java.util.Date;
import java.util.Map;

import so.i18n.IntlObj;
import so.kernel.core.Data;
import so.kernel.core.DataField;
import so.kernel.core.KDocument;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

public class KR_HTConnector extends Rule
{
   private final KDocument document;
   private final String table;
   private final String keyColumn;
   private final Data[] targets;
   private final String[] columns;

   public KR_HTConnector(KDocument document, String table, int mode, String keyColumn, Data[] targets, String[] columns)
   {
      this.document = document;
      this.table = table;
      this.keyColumn = keyColumn;
      this.targets = targets;
      this.columns = columns;
   }

   static String notRegistered(String table)
   {
      return IntlObj.createMessage("so.kernel", "Historized table not registered by the document:") + " " + table;
   }

   protected void apply(KernelEvent event)
   {
      DataField code = event.getDataField();
      Map<String, String> row = null;
      if (!code.getContentString().trim().isEmpty())
      {
         if (!document.getHistorizedTables().containsKey(table))
         {
            setError(code, notRegistered(table), event);
         }
         else if (document.getTransaction() == null)
         {
            setError(code, IntlObj.createMessage("so.kernel", "No server: the table cannot be read:") + " " + table, event);
         }
         else
         {
            Date date = document.getHistorizedDate(table);
            row = document.getTransaction().row(table, keyColumn, code.getContentString().trim(), date == null ? new Date() : date);
            if (row == null)
            {
               setError(code, IntlObj.createMessage("so.kernel", "Unknown code in") + " " + table, event);
            }
         }
      }
      for (int i = 0; i < targets.length; i++)
      {
         ((DataField) targets[i]).tryToSetContent(row == null ? null : row.get(columns[i]));
      }
   }
}
