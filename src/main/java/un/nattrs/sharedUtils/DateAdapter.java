/*
 * A Date cut to local midnight whose toString prints with the given SimpleDateFormat pattern.
 */
package un.nattrs.sharedUtils;

public class DateAdapter extends java.util.Date
{
   private java.text.Format formatter;
   public DateAdapter(java.util.Date date, String format)
   {
      this.setTime(DataUtil.removeHHmmss(date).getTime());
      formatter = new java.text.SimpleDateFormat(format);
   }
   public String toString()
   {
      return formatter.format(this);
   }
}
