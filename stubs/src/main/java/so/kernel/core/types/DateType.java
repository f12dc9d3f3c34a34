/*
 * Stand-in for the document kernel's date type (the kernel is not in this repository). The date
 * type that DataField.setDateType gives a field is the installed one; the program that loads the
 * forms installs its own, which names the visual facet its user interface draws the field with.
 */
package so.kernel.core.types;

public class DateType
{
   public static DateType installed = new DateType();

   public String getVisualFacetClassName()
   {
      return "so.kernel.client.VisualFacetDate";
   }
}
