/*
 * Stand-in for the document kernel's data set (the kernel is not in this repository): an ordered
 * group of named fields and sets.
 */
package so.kernel.core;

import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;

public class DataSet extends Data
{
   Map<String, Data> children = new LinkedHashMap<>();

   public DataSet()
   {
   }

   /** The field of that name, added where missing. */
   public DataField add(String name)
   {
      return (DataField) put(name, new DataField());
   }

   /** The set of that name, added where missing. */
   public DataSet seg(String name)
   {
      return (DataSet) put(name, new DataSet());
   }

   <T extends Data> T put(String name, T data)
   {
      Data old = children.get(name);
      if (old != null)
      {
         return (T) old;
      }
      data.name = name;
      data.parent = this;
      children.put(name, data);
      return data;
   }

   public DataSet ds(String name)
   {
      Data data = children.get(name);
      return data instanceof DataSet ? (DataSet) data : null;
   }

   public DataField de(String name)
   {
      Data data = children.get(name);
      return data instanceof DataField ? (DataField) data : null;
   }

   public Enumeration elements()
   {
      return Collections.enumeration(children.values());
   }
}
