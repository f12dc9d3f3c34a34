/*
 * Stand-in for the document kernel's answer from the server (the kernel is not in this
 * repository): an exception, or the result set.
 */
package so.kernel.core;

public class TransactionEvent
{
   private final Exception exception;
   private final DataSet result;

   public TransactionEvent(Exception exception, DataSet result)
   {
      this.exception = exception;
      this.result = result;
   }

   public Exception getException()
   {
      return exception;
   }

   public DataSet getResult()
   {
      return result;
   }
}
