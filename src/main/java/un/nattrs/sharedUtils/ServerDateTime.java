/*
 * Same scheme as ServerDate, but as a plain java.util.Date using middle event 9248, with "DAT"
 * read as a Date. The no-argument constructor leaves the current local time until
 * initServerDateTime overwrites it.
 */
package un.nattrs.sharedUtils;

import java.util.Calendar;
import java.util.Date;

import so.kernel.core.DataSet;
import so.kernel.core.Document;
import so.kernel.core.KernelEvent;
import so.kernel.core.TransactionEvent;

import un.nattrs.t1.C_T1;

public class ServerDateTime extends java.util.Date implements C_T1
{
	
  public ServerDateTime()
   {
   }
	
  public void initServerDateTime(Document doc, KernelEvent event)
   {
      if (event == null)
      {
         event = new KernelEvent(9248);
      }
         // With no transaction, the server is not queried and local time is used.
         if( doc.getTransaction() == null )
      {
         java.util.Calendar cal = java.util.Calendar.getInstance();
         super.setTime(cal.getTime().getTime ());	
				return;
		}	
		TransactionEvent te_date1 = doc.applyMiddleEvent( 9248, new DataSet());       
		if (te_date1.getException() == null   &&  te_date1.getResult() != null  && te_date1.getResult().de( "DAT" ) != null )
		{
			Date server_Date_ =  (Date)te_date1.getResult().de( "DAT" ).getContent();
			super.setTime(server_Date_.getTime ());	    
		}
		else
		{
         Calendar cal = Calendar.getInstance();
        	super.setTime(cal.getTime().getTime ());				
        }		
	}
}
