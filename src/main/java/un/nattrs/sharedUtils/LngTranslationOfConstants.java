/*
 * Registers a fixed list of display strings, the names of states, actions, finders and messages,
 * as internationalized messages under the "un.nattrs" key. Each entry is a single call of
 * IntlObj.createMessage, and the result is discarded.
 */
package un.nattrs.sharedUtils;

import so.i18n.IntlObj;

public class LngTranslationOfConstants
{
   /**
    * Must be invoked for the registration to happen; nothing here runs it automatically.
    */
   public void apply()
   {
      // These two match USR_DEC_BRK and OWNER_DEC in C_Utils, so the role constants have message
      // entries.
      lng("Declarant broker");
      lng("Owner declarant");
      lng("Username");
      lng("External");
      lng("Lodged");
      lng("Registered");
      lng("Deleted");
      lng("Cancelled");
      lng("Goods Arrived");
      lng("Conform");
      lng("Non Conform");
      lng("Closed");
      lng("Goods Arrival");
      lng("Direct Archive");
      lng("Direct Cancel");
      lng("Direct Conform Registered");
      lng("Direct Conform Arrived");
      lng("Direct Delete");
      lng("Diversion");
      lng("Seals Exam");
      lng("Incident");
      lng("Modify Non Conform");
      // Several strings, such as "New", "Diversion", "Incident", "Register", "Undo Close",
      // "Transhipment" and "Control en route", appear twice in this list; each occurrence is
      // simply another createMessage call with the same text.
      lng("New");
      lng("Direct Goods Arrival");
      lng("Modify Lodged");
      lng("Register");
      lng("Undo Close");
      lng("Close Non Conform");
      lng("Direct Close Arrived");
      lng("Direct Close Conform");
      lng("Transhipment");
      lng("Control en route");
      lng("Modification - lodge");
      lng("Modification - register");
      lng("Direct Archive from Cancelled");
      lng("Direct Archive from Deleted");
      lng("Direct Archive from Closed");
      lng("Arrival from Registered");
      lng("Batch");
      lng("Conform from Goods Arrived");
      lng("Conform from Registered");
      lng("Control en route");
      lng("Direct Cancel from Registered");
      lng("Direct Delete from Lodged");
      lng("Direct Delete from External");
      lng("Direct Arrival from Registered");
      lng("Direct Conform from Goods Arrived");
      lng("Direct Conform from Registered");
      lng("Direct Close from Goods Arrived");
      lng("Direct Close from Conform");
      lng("Diversion");
      lng("Delete from External");
      lng("Incident");
      lng("Modify from Non Conform");
      lng("Non Conform from Registered");
      lng("Non Conform from Goods Arrived");
      lng("Undo Close");
      lng("Register");
      lng("Register from External");
      lng("Lodge");
      lng("Lodge from External");
      lng("Close from Goods Arrived");
      lng("Close from Non Conform");
      lng("Close from Registered");
      lng("Transhipment");
      lng("Register from Lodged");
      lng("Find Lodged, only");
      lng("Find Registered, only");
      lng("Find Arrived");
      lng("Find by Nbr");
      lng("Find late");
      lng("T1 result registered serial number");
      lng("T1 result registered serial character");
      lng("T1 result validated serial number");
      lng("T1 result validated serial character");
      lng("End Operation");
      // Matches USR_AUTHORIZED_CUOS in C_Utils.
      lng("User authorized customs offices");
      // These four wordings name departure and destination offices; they are not the same strings
      // as the two authorization messages in C_Utils.
      lng("Warning - You are not authorized to process transit documents with destination office");
      lng("Warning - You are not authorized to process transit documents with departure office");
      lng("You are not authorized to perform this operation on transit documents with destination office");
      lng("You are not authorized to perform this operation on transit documents with departure office");
      lng("Manifest Generation");
      lng("Generation");
      lng("Validate Departure");
      lng("Account not active");
      lng("Principal of T1 is not the same as the transit guarantee account principal");
      lng("New");
      lng("Find Lodged");
      lng("Find Registered");
      lng("Find Late");
      lng("Find Departed");
      lng("Validate Arrival");
      lng("Close T1");
      lng("Change Transportation / Transhipment");
      lng("Generated T1 from SAD");
      lng("Border Entry");
      // The lower- and upper-case spellings are passed as separate strings, so each is registered
      // as its own text.
      lng("Border exit");
      lng("Border Exit");
      lng("Border reentry");
      lng("Border Reentry");
      lng("Discharge");
      lng("Under Customs Control");
      lng("Break of load");
      lng("Departed");
      lng("Border crossed");
      lng("Written-off");
      lng("T1: Late, due");
      lng("T1: Arrived");
      lng("T1: Departed");
      lng("T1: Registered");
      lng("T1: Lodged (not yet registered)");
      lng("Finder: T1 by Reg. Nber");
      lng("Create a new T1 for breaking of load");
      lng("Arrival from Departed");
      lng("System Create");
      lng("Check Conform");
      lng("Written off");
      lng("Load broken");
      lng("Load totally broken");
   }

   /**
    * Every string goes to the same "un.nattrs" group; the returned value is unused by apply.
    */
   private static String lng(String property)
   {
      return IntlObj.createMessage("un.nattrs", property);
   }
}
