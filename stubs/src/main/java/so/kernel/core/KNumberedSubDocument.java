/*
 * Stand-in for the document kernel's numbered sub-document (the kernel is not in this repository):
 * the item class of a numbered list.
 */
package so.kernel.core;

public abstract class KNumberedSubDocument extends DataSet
{
   public abstract void define_DataModel();

   public void define_ClientBusinessRule()
   {
   }

   public abstract boolean isEmpty();
}
