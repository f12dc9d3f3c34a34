/*
 * Shared string constants for customs-office authorization messages and declarant roles. The role
 * strings and the authorized-offices string are also registered as messages by
 * LngTranslationOfConstants.apply.
 */
package un.nattrs.sharedUtils;

public interface C_Utils
{
   public final static String USR_AUTHORIZED_CUOS = "User authorized customs offices";
   public final static String AUTHORIZATION_WARNING_MESSAGE = "Warning - You are not authorized to process document in this office ";
   public final static String AUTHORIZATION_ERROR_MESSAGE = "You are not authorized to perform this operation in this office ";
   public final static String USR_DEC_BRK = "Declarant broker";
   public final static String OWNER_DEC = "Owner declarant";
	
	
}
