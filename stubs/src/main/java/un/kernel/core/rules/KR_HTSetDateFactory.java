/*
 * Stand-in for the second layer of the document kernel (not in this repository): makes the
 * set-date rule of a historized table.
 */
package un.kernel.core.rules;

import so.kernel.core.DataField;
import so.kernel.core.Rule;
import so.kernel.core.rules.KR_HTSetDate;

import un.kernel.core.KDocument;

public class KR_HTSetDateFactory
{
   public static Rule getSetDateRule(KDocument document, String table, DataField field)
   {
      return new KR_HTSetDate(document, table, field);
   }
}
