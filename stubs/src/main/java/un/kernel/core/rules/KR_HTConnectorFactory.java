/*
 * Stand-in for the second layer of the document kernel (not in this repository): makes the
 * historized-table connector rule.
 */
package un.kernel.core.rules;

import so.kernel.core.Data;
import so.kernel.core.Rule;
import so.kernel.core.rules.KR_HTConnector;

import un.kernel.core.KDocument;

public class KR_HTConnectorFactory
{
   public static Rule getHTConnectorRule(KDocument document, String table, int mode, String keyColumn, Data[] targets, String[] columns)
   {
      return new KR_HTConnector(document, table, mode, keyColumn, targets, columns);
   }

   public static Rule getHTConnectorRule(KDocument document, String table, int mode, String keyColumn, Data target, String column)
   {
      return getHTConnectorRule(document, table, mode, keyColumn, new Data[] {target}, new String[] {column});
   }
}
