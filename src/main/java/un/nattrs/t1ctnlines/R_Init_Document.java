/*
 * Initialisation rule for D_T1CtnLines: sets WDE to the current server date with the time dropped
 * and records it as the original content. Any exception is printed and swallowed, leaving WDE
 * unset.
 */
package un.nattrs.t1ctnlines;

import java.text.SimpleDateFormat;

import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

import un.nattrs.sharedUtils.ServerDate;

public class R_Init_Document
    extends Rule
{
  public void apply(KernelEvent e)
  {
	D_T1CtnLines doc = (D_T1CtnLines) e.getSource();
	try
    {
	  // Formatting to dd/MM/yyyy and parsing back gives midnight of the same day, e.g. 14:35 on a
	  // day becomes 00:00 on that day.
	  SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
	  ServerDate s_date=new ServerDate();
	  s_date.initServerDate(doc, e);
	  // keep only the day part of the server date
	  doc.de(C_T1CtnLines.WDE).tryToSetContent(formatter.parse(formatter.format(s_date)));
	  // Records the stamped date as the field's original content.
	  doc.de(C_T1CtnLines.WDE).changeOriginalContent();
    }
    catch(Exception _e)
    {
      _e.printStackTrace();
    }
  }
}
