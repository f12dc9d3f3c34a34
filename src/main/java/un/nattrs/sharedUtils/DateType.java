/*
 * Kernel date type that names a calendar-chooser class as its visual facet.
 */
package un.nattrs.sharedUtils;

public class DateType extends so.kernel.core.types.DateType
{
   private static final String FACET_CLASS_NAME = "un.nattrs.client.VisualFacetCalendarChooser";

   public String getVisualFacetClassName()
   {
      return FACET_CLASS_NAME;
   }
}
