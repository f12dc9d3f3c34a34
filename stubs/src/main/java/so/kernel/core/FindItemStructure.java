/*
 * Stand-in for the document kernel's finder criterion (the kernel is not in this repository): a
 * value, an operation and an OR criterion. Operation 1: the row's value is on or before the given
 * one; 3: on or after; 7: the row's value is empty; any other: equal. A criterion with no value
 * filters nothing, but for operation 7. Dates compare by day, numbers by value, the rest as text.
 */
package so.kernel.core;

import java.util.Date;

import so.util.calendar.DateValue;

public class FindItemStructure
{
   private static final int ON_OR_BEFORE = 1;
   private static final int ON_OR_AFTER = 3;
   private static final int EMPTY = 7;

   private Object value;
   private int operation;
   private FindItemStructure or;

   public FindItemStructure()
   {
   }

   public FindItemStructure(FindItemStructure other)
   {
      value = other.value;
      operation = other.operation;
      or = other.or;
   }

   public void setFirstValue(Object value)
   {
      this.value = value;
   }

   public void setOperation(int operation)
   {
      this.operation = operation;
   }

   public void setOrStatement(FindItemStructure or)
   {
      this.or = or;
   }

   /** Whether a row whose value is cell (null or blank for none) meets this criterion or its OR. */
   public boolean matches(String cell)
   {
      return matchesThis(cell) || or != null && or.matches(cell);
   }

   private boolean matchesThis(String cell)
   {
      boolean empty = cell == null || cell.trim().isEmpty();
      if (operation == EMPTY)
      {
         return empty;
      }
      if (value == null)
      {
         return true;
      }
      if (empty)
      {
         return false;
      }
      int order;
      try
      {
         order = compare(cell.trim());
      }
      catch (Exception notComparable)
      {
         return false;
      }
      return operation == ON_OR_BEFORE ? order <= 0 : operation == ON_OR_AFTER ? order >= 0 : order == 0;
   }

   private int compare(String cell) throws Exception
   {
      if (value instanceof Date)
      {
         return DateValue.day(DateValue.read(cell)).compareTo(DateValue.day((Date) value));
      }
      if (value instanceof Number)
      {
         return Double.compare(Double.parseDouble(cell), ((Number) value).doubleValue());
      }
      return cell.compareTo(value.toString());
   }
}
