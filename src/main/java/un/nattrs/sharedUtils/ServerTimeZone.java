/*
 * Holds a time zone for the server. Every branch of the constructor, whether the document is null,
 * has no transaction or has one, assigns GMT+0.
 */
package un.nattrs.sharedUtils;

import so.kernel.core.Document;
import so.kernel.core.KernelEvent;

import un.nattrs.t1.C_T1;

public class ServerTimeZone implements C_T1
{
	public java.util.TimeZone tz;

  public ServerTimeZone(Document doc, KernelEvent event)
   {
      if (event == null)
      {
         event =new KernelEvent(9247);
         tz = java.util.TimeZone.getTimeZone("GMT+0");
      }
      if( doc == null )
      {
         tz = java.util.TimeZone.getTimeZone("GMT+0");
         return;
			}
			if( doc.getTransaction() == null )
      {
         tz = java.util.TimeZone.getTimeZone("GMT+0");
		}	
		else
		{
			tz = java.util.TimeZone.getTimeZone("GMT+0");
		}
	}
}
