/*
 * Stand-in for the program that loads these forms (not in this repository), on the command line.
 *   stub.Host <form class> <operation class name> [PATH=VALUE | find:PATH]...
 * opens the form connected to the server stand-in, enters each value as a user would (then
 * DATA_VERIFY) or runs a field's attached finder, and prints the form.
 *   stub.Host --finder <form class> [<finder class>] [PATH=VALUE]...
 * searches the form's stored documents with its finder, or the named class's finder instance.
 *   stub.Host --messages
 * lists the "un.nattrs" dictionary after LngTranslationOfConstants.apply().
 */
package stub;

import java.awt.Color;
import java.io.PrintStream;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;

import so.i18n.IntlObj;
import so.kernel.core.Data;
import so.kernel.core.DataField;
import so.kernel.core.DataSet;
import so.kernel.core.FinderInfo;
import so.kernel.core.KDocument;
import so.kernel.core.KNumberedSubDocument;
import so.kernel.core.KernelEvent;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.SubDataSet;
import so.kernel.core.types.DateType;
import so.util.calendar.DateValue;

import un.nattrs.sharedUtils.LngTranslationOfConstants;

public class Host
{
   public static void main(String[] args) throws Exception
   {
      try
      {
         if (args.length == 1 && args[0].equals("--messages"))
         {
            new LngTranslationOfConstants().apply();
            IntlObj.dictionary("un.nattrs").forEach(System.out::println);
         }
         else if (args.length >= 2 && args[0].equals("--finder"))
         {
            finder(args, new Server(), System.out);
         }
         else if (args.length >= 2)
         {
            KDocument document = open(args[0], args[1], new Server());
            for (int i = 2; i < args.length; i++)
            {
               if (args[i].startsWith("find:"))
               {
                  DataField field = (DataField) path(document, args[i].substring(5));
                  System.out.println("find " + field.getPath() + ": " + field.getAttachedFinder());
                  field.getAttachedFinder().search().forEach(row -> System.out.println("  " + row));
               }
               else
               {
                  enter(document, args[i]);
               }
            }
            print(document, System.out);
         }
         else
         {
            System.err.println("usage: stub.Host <form class> <operation class name> [PATH=VALUE | find:PATH]...");
            System.err.println("       stub.Host --finder <form class> [<finder class>] [PATH=VALUE]...");
            System.err.println("       stub.Host --messages");
            System.exit(2);
         }
      }
      catch (IllegalArgumentException e)
      {
         System.err.println(e.getMessage());
         System.exit(2);
      }
   }

   /** Creates the form, connects it, sets the operation, calls the hooks in order and fires DOCUMENT_INIT. */
   public static KDocument open(String formClass, String operation, Server server) throws ReflectiveOperationException
   {
      DateType.installed = new un.nattrs.sharedUtils.DateType();
      KDocument document = (KDocument) Class.forName(formClass).getDeclaredConstructor().newInstance();
      document.connect(server);
      document.setOperationClassName(operation);
      document.define_DataModel();
      document.define_HistorizeModel();
      document.define_FinderModel();
      document.define_ReferenceModel();
      document.define_ClientBusinessRule();
      document.fire(new KernelEvent(KernelEventConstants.DOCUMENT_INIT));
      return document;
   }

   /** The data at a dotted path; a number is an item of a numbered list, created where missing. */
   public static Data path(DataSet set, String path) throws ReflectiveOperationException
   {
      Data data = set;
      for (String part : path.split("\\."))
      {
         DataSet parent = data instanceof DataSet ? (DataSet) data : null;
         data = parent == null ? null
              : parent instanceof SubDataSet && part.matches("\\d+") ? ((SubDataSet) parent).item(Integer.parseInt(part))
              : parent.ds(part) != null ? parent.ds(part) : parent.de(part);
         if (data == null)
         {
            throw new IllegalArgumentException("No field " + path);
         }
      }
      return data;
   }

   /** Enters PATH=VALUE as a user does: sets the text (none empties the field), then DATA_VERIFY. */
   public static DataField enter(KDocument document, String assignment) throws ReflectiveOperationException
   {
      int equals = assignment.indexOf('=');
      Data data = equals < 0 ? null : path(document, assignment.substring(0, equals));
      if (!(data instanceof DataField))
      {
         throw new IllegalArgumentException("Not PATH=VALUE on a field: " + assignment);
      }
      DataField field = (DataField) data;
      String text = assignment.substring(equals + 1);
      if (text.isEmpty())
      {
         field.tryToSetContentNull();
      }
      else if (!field.tryToSetContent(text))
      {
         throw new IllegalArgumentException(field.getPath() + " does not take " + text);
      }
      field.fire(new KernelEvent(KernelEventConstants.DATA_VERIFY));
      return field;
   }

   /** Prints every field with its value and messages, the items of numbered lists and the historized tables. */
   public static void print(KDocument document, PrintStream out)
   {
      out.println("form " + document.getName() + " (" + document.getClass().getName() + "), operation \"" + document.getOperationClassName() + "\"");
      printData(document, out);
      for (Map.Entry<String, String> table : document.getHistorizedTables().entrySet())
      {
         Date date = document.getHistorizedDate(table.getKey());
         out.println("historized table " + table.getKey() + " (" + table.getValue() + ") read at "
                     + (date == null ? "today" : new DateValue(date.getTime())));
      }
   }

   private static void printData(DataSet set, PrintStream out)
   {
      if (set instanceof KNumberedSubDocument)
      {
         out.println(set.getPath() + (((KNumberedSubDocument) set).isEmpty() ? "  [item, empty]" : "  [item]"));
      }
      for (Enumeration elements = set.elements(); elements.hasMoreElements(); )
      {
         Object data = elements.nextElement();
         if (data instanceof DataSet)
         {
            printData((DataSet) data, out);
         }
         else
         {
            DataField field = (DataField) data;
            out.println(field.getPath() + " = " + field.getContentString() + (field.isEnabled() ? "" : "  [disabled]"));
            field.getMessages().forEach(message -> out.println("    ! " + message));
         }
      }
   }

   /** --finder: makes each PATH=VALUE a criterion typed by its search field and prints the matching stored documents. */
   public static List<Map<String, String>> finder(String[] args, Server server, PrintStream out) throws Exception
   {
      KDocument document = open(args[1], "", server);
      int first = args.length > 2 && !args[2].contains("=") ? 3 : 2;
      FinderInfo finder = first == 3 ? (FinderInfo) Class.forName(args[2]).getField("finder").get(null) : document.getFinder();
      finder.clearCriteria();
      for (int i = first; i < args.length; i++)
      {
         String[] criterion = args[i].split("=", 2);
         FinderInfo.SearchableInfo info = finder.getSearchFldInfo(criterion[0]);
         if (info == null || criterion.length < 2)
         {
            StringBuilder fields = new StringBuilder();
            finder.getSearchFields().forEach((path, field) -> fields.append(" ").append(path).append(" (").append(field.getLabel()).append(")"));
            throw new IllegalArgumentException(criterion[0] + " is not a search field of " + finder.getClass().getName() + "; its search fields:" + fields);
         }
         String type = info.getType();
         info.getFindItemStructure().setFirstValue(
            type.endsWith(".Integer") ? (Object) Integer.valueOf(criterion[1].trim())
            : type.endsWith(".Date") ? DateValue.read(criterion[1]) : criterion[1]);
      }
      List<Map<String, String>> rows = server.find(document.getClass().getSimpleName(), finder);
      for (Map<String, String> row : rows)
      {
         StringBuilder line = new StringBuilder();
         finder.getViewFields().forEach((path, label) -> line.append(label).append(": ").append(row.get(path)).append("   "));
         String status = row.get(FinderInfo.STATUS);
         line.append("[").append(status);
         Color[] colors = finder.getColors(status);
         if (colors != null)
         {
            line.append("; background ").append(rgb(colors[0])).append(", text ").append(rgb(colors[1]))
                .append("; selected background ").append(rgb(colors[2])).append(", text ").append(rgb(colors[3]));
         }
         out.println(line.append("]"));
      }
      out.println(rows.size() + " documents found");
      return rows;
   }

   private static String rgb(Color color)
   {
      return color == null ? "default" : color.getRed() + "," + color.getGreen() + "," + color.getBlue();
   }
}
