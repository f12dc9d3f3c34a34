/*
 * Stand-in for the second layer of the document kernel (not in this repository): the mandatory
 * rule with its messages, an error or a warning, naming the field.
 */
package un.kernel.core.rules;

import so.i18n.IntlObj;

public class KR_DataMandatory extends so.kernel.core.rules.KR_DataMandatory
{
   public static IntlObj lng(Object name)
   {
      return message(name, false);
   }

   public static IntlObj lngWarning(Object name)
   {
      return message(name, true);
   }
}
