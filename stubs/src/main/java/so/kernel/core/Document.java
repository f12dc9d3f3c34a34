/*
 * Stand-in for the document kernel's document (the kernel is not in this repository): the root
 * set, connected to the server stand-in and opened through an operation.
 */
package so.kernel.core;

import so.kernel.core.interfaces.DocumentInterface;
import stub.Server;

public class Document extends DataSet implements DocumentInterface
{
   private Server server;
   private String operationClassName = "";

   public void connect(Server server)
   {
      this.server = server;
   }

   public void setOperationClassName(String operationClassName)
   {
      this.operationClassName = operationClassName;
   }

   /** The connected server, or null. */
   public Server getTransaction()
   {
      return server;
   }

   public TransactionEvent applyMiddleEvent(int code, DataSet request)
   {
      if (server == null)
      {
         return new TransactionEvent(new IllegalStateException("No server is connected"), null);
      }
      return server.apply(code, request);
   }

   public String getOperationClassName()
   {
      return operationClassName;
   }

   public DataSet getNormal()
   {
      DataSet normal = new DataSet();
      normal.children = children;
      return normal;
   }
}
