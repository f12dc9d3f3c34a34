/*
 * On document initialisation, sets the work date WDE to the server's current date with the time of
 * day removed, and records that value as the field's original content. This happens only when the
 * document's operation class name is not empty, and a failure while getting or converting the date
 * leaves WDE as it was.
 */
package un.nattrs.mangen;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

import un.nattrs.sharedUtils.ServerDate;

/**
 * La data di validita' viene inizializzata alla data attuale del server.
 *
 */
public class R_Init_Document extends Rule implements C_MANGEN
{


    public void apply(KernelEvent e)
    {
        
        D_MANGEN doc = (D_MANGEN) e.getSource();
        
        // Only an empty operation class name skips initialisation; a null name passes this test.
        if (!"".equals(doc.getOperationClassName())) {

            DateFormat formatter ;
            formatter = new SimpleDateFormat("dd/MM/yyyy");
            
            try {
                ServerDate s_date=new ServerDate();
                s_date.initServerDate(doc,e);
                // Formatting and parsing with dd/MM/yyyy truncates the server date to midnight of
                // its day.
                doc.de(WDE).tryToSetContent( formatter.parse(formatter.format(s_date)));
                doc.de(WDE).changeOriginalContent();
            
            }   catch(Exception e1) {}
            
        }
          
    }

  
}
