/*
 * Stand-in for the second layer of the document kernel (not in this repository): a client
 * document whose historized tables are registered by define_CrossImplHTModel, which the
 * define_HistorizeModel hook calls when the host opens the document.
 */
package un.kernel.core;

public class KDocument extends so.kernel.core.KDocument
{
   public KDocument(String name)
   {
      super(name);
   }

   public void define_HistorizeModel()
   {
      define_CrossImplHTModel();
   }

   public void define_CrossImplHTModel()
   {
   }

   public void defineHistorizedTable(String table, String event)
   {
      define_Ht(table, event);
   }
}
