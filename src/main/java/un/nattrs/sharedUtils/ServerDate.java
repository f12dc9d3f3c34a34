/*
 * Date value that takes its time from the server when a transaction exists and falls back to the
 * local clock otherwise. The constructor starts at epoch 0, so initServerDate must be called
 * before use. The server time is read from the "DAT" field of the result of middle event 9246.
 */
package un.nattrs.sharedUtils;

import java.util.Calendar;

import so.kernel.core.DataSet;
import so.kernel.core.Document;
import so.kernel.core.KernelEvent;
import so.kernel.core.TransactionEvent;
import so.util.calendar.DateValue;

import un.nattrs.t1.C_T1;

public class ServerDate extends so.util.calendar.DateValue implements C_T1
{
	
  public ServerDate()
   {
		super(0L);
   }
	
  public void initServerDate(Document doc, KernelEvent event)
   {
      if (event == null)
      {
         event = new KernelEvent(9246);
      }
      if( doc.getTransaction() == null )
      {
         java.util.Calendar cal = java.util.Calendar.getInstance();
         super.setTime(cal.getTime().getTime ());
				return;
		}	
		TransactionEvent te_date1 = doc.applyMiddleEvent( 9246, new DataSet());       
		// Any exception, missing result or missing "DAT" field leads to the local clock instead.
		if (te_date1.getException() == null   &&  te_date1.getResult() != null  && te_date1.getResult().de( "DAT" ) != null )
		{
			DateValue server_Date_ =  (DateValue)te_date1.getResult().de( "DAT" ).getContent();
			super.setTime(server_Date_.getTime ());
		}
		else
		{
         Calendar cal = Calendar.getInstance();
        	super.setTime(cal.getTime().getTime ());				
       }		
	}
}
