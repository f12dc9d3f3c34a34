/*
 * Stand-in for the document kernel's calendar date (the kernel is not in this repository): a
 * java.util.Date that reads and prints as dd/MM/yyyy.
 */
package so.util.calendar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;

public class DateValue extends Date
{
   public static final String FORMAT = "dd/MM/yyyy";

   public DateValue(long time)
   {
      super(time);
   }

   /** The date written as dd/MM/yyyy, or null for blank text; other text is refused. */
   public static DateValue read(String text) throws ParseException
   {
      if (text == null || text.trim().isEmpty())
      {
         return null;
      }
      SimpleDateFormat format = new SimpleDateFormat(FORMAT);
      format.setLenient(false);
      return new DateValue(format.parse(text.trim()).getTime());
   }

   /** The calendar day of a date, in this machine's time zone. */
   public static LocalDate day(Date date)
   {
      return date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
   }

   public String toString()
   {
      return new SimpleDateFormat(FORMAT).format(this);
   }
}
