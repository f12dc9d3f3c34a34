/*
 * Stand-in for the document kernel's event (the kernel is not in this repository): its code, the
 * document it happens in and the data it happens on.
 */
package so.kernel.core;

public class KernelEvent
{
   final int code;
   Object source;
   Object data;

   public KernelEvent(int code)
   {
      this.code = code;
   }

   public Object getSource()
   {
      return source;
   }

   public Object getData()
   {
      return data;
   }

   public DataField getDataField()
   {
      return data instanceof DataField ? (DataField) data : null;
   }
}
