/*
 * Stand-in for the document kernel's numbered list (the kernel is not in this repository). Its
 * items are named 1, 2, ... and each is a new instance of the prototype's class: its data model and
 * rules are defined, then SUB_DOCUMENT_INIT fires with the item as the event's data.
 */
package so.kernel.core;

import java.util.Enumeration;

public class SubDataSet extends DataSet
{
   private final KNumberedSubDocument prototype;

   SubDataSet(KNumberedSubDocument prototype)
   {
      this.prototype = prototype;
   }

   public Enumeration getAllElements()
   {
      return elements();
   }

   /** Item number n, created with the items before it where missing. */
   public KNumberedSubDocument item(int n) throws ReflectiveOperationException
   {
      for (int i = children.size() + 1; i <= n; i++)
      {
         KNumberedSubDocument item = put(String.valueOf(i), prototype.getClass().getDeclaredConstructor().newInstance());
         item.define_DataModel();
         item.define_ClientBusinessRule();
         item.fire(new KernelEvent(KernelEventConstants.SUB_DOCUMENT_INIT));
      }
      return (KNumberedSubDocument) children.get(String.valueOf(n));
   }
}
