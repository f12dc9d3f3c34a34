/*
 * Stand-in for the customs server the forms call (not in this repository). It reads its tables
 * from CSV files (a header line of column names, then a row a line, dates dd/MM/yyyy) in a data
 * folder: the system property stub.data, by default stubs/data. It answers the middle events the
 * forms send, reads historized tables for the connector rule and searches tables for finders.
 */
package stub;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import so.kernel.core.DataField;
import so.kernel.core.DataSet;
import so.kernel.core.FinderInfo;
import so.kernel.core.TransactionEvent;
import so.util.calendar.DateValue;

public class Server
{
   private final Path folder;
   private final Map<String, List<Map<String, String>>> tables = new HashMap<>();

   public Server()
   {
      this(Paths.get(System.getProperty("stub.data", "stubs/data")));
   }

   public Server(Path folder)
   {
      this.folder = folder;
   }

   /**
    * Company (2425, 2326) and declarant (2426, 2327) checks answer NAM when a row with the code COD
    * is valid on DAT (no date: any row), and nothing when none is; 9246 and 9248 answer the clock in
    * DAT, as a DateValue and as a Date.
    */
   public TransactionEvent apply(int code, DataSet request)
   {
      try
      {
         DataSet result = new DataSet();
         switch (code)
         {
            case 9246:
               result.add("DAT").tryToSetContent(new DateValue(System.currentTimeMillis()));
               break;
            case 9248:
               result.add("DAT").tryToSetContent(new Date());
               break;
            case 2425:
            case 2326:
               name(result, "Cmp", request);
               break;
            case 2426:
            case 2327:
               name(result, "Decl", request);
               break;
            default:
               throw new IllegalArgumentException("Unknown middle event " + code);
         }
         return new TransactionEvent(null, result);
      }
      catch (RuntimeException e)
      {
         return new TransactionEvent(e, null);
      }
   }

   private void name(DataSet result, String table, DataSet request)
   {
      DataField date = request.de("DAT");
      Map<String, String> row = row(table, "COD", request.de("COD").getContentString().trim(), date == null ? null : (Date) date.getContent());
      if (row != null)
      {
         result.add("NAM").tryToSetContent(row.get("NAM"));
      }
   }

   /** The first row whose key column holds the code and that is valid on the date (null: any date). */
   public Map<String, String> row(String table, String keyColumn, String code, Date date)
   {
      for (Map<String, String> row : rows(table))
      {
         if (code.equals(row.get(keyColumn)) && (date == null || validOn(row, date)))
         {
            return row;
         }
      }
      return null;
   }

   /** Whether DAT.BEG is empty or not after the date, and DAT.END empty or not before it. */
   static boolean validOn(Map<String, String> row, Date date)
   {
      try
      {
         DateValue begin = DateValue.read(row.get("DAT.BEG"));
         DateValue end = DateValue.read(row.get("DAT.END"));
         return (begin == null || !DateValue.day(begin).isAfter(DateValue.day(date)))
             && (end == null || !DateValue.day(end).isBefore(DateValue.day(date)));
      }
      catch (ParseException e)
      {
         throw new IllegalStateException("Bad date in " + row, e);
      }
   }

   /** The rows of the table that meet every criterion of the finder. */
   public List<Map<String, String>> find(String table, FinderInfo finder)
   {
      return rows(table).stream().filter(finder::matches).collect(Collectors.toList());
   }

   private synchronized List<Map<String, String>> rows(String table)
   {
      return tables.computeIfAbsent(table, name -> {
         try
         {
            List<String> lines = Files.readAllLines(folder.resolve(name + ".csv"), StandardCharsets.UTF_8);
            String[] columns = lines.get(0).split(",", -1);
            List<Map<String, String>> rows = new ArrayList<>();
            for (String line : lines.subList(1, lines.size()))
            {
               if (!line.trim().isEmpty())
               {
                  String[] values = line.split(",", -1);
                  Map<String, String> row = new LinkedHashMap<>();
                  for (int i = 0; i < columns.length; i++)
                  {
                     row.put(columns[i].trim(), i < values.length ? values[i].trim() : "");
                  }
                  rows.add(row);
               }
            }
            return rows;
         }
         catch (IOException e)
         {
            throw new UncheckedIOException("Cannot read table " + name, e);
         }
      });
   }
}
