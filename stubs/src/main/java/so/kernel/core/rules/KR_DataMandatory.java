/*
 * Stand-in for the document kernel's mandatory-data rule (the kernel is not in this repository):
 * an enabled field that is empty (null or blank) gets an error naming it.
 */
package so.kernel.core.rules;

import so.i18n.IntlObj;
import so.kernel.core.DataField;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

public class KR_DataMandatory extends Rule
{
   private static final KR_DataMandatory SHARED = new KR_DataMandatory();

   public static Rule sharedInstance()
   {
      return SHARED;
   }

   protected void apply(KernelEvent event)
   {
      DataField field = event.getDataField();
      if (field != null && field.isEnabled() && field.getContentString().trim().isEmpty())
      {
         Object name = field.getHumanName() != null ? field.getHumanName() : field.getName();
         setError(field, message(name, false), event);
      }
   }

   /** The mandatory message, an error or a warning, naming the field. */
   protected static IntlObj message(Object name, boolean warning)
   {
      String property = warning ? "Warning - this field should be filled" : "This field is mandatory";
      return new IntlObj("so.kernel", name + ": " + IntlObj.createMessage("so.kernel", property));
   }
}
