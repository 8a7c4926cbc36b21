/*
 * Turns a parsed server response into either "OK" or an error text, based on its exception field.
 * An exception of the literal string "null" means success. Some known server exception texts are
 * rewritten to fixed localized messages. Any other exception keeps the server's own msg.
 */
package ir.bridatix.hamrahsabz.Api;

import ir.bridatix.hamrahsabz.Api.ModelServer.ResponseBaseM;

 class ErrorMessageMapper {

     String mapErrorMessage(ResponseBaseM inputFromServer) {
     // This is the default result, returned unchanged when the exception text matches no case
     // below.
     String errorMessage = inputFromServer.getMsg();
     String exception = inputFromServer.getException();

     if (!exception.equals("null")) {
         switch (exception) {
               // This missing-key exception is treated as success, the same as no exception.
               case  "The given key was not present in the dictionary."  :
                    errorMessage = "OK";
                    break;
               case  "Input string was not in a correct format."  :
                   // The message chosen depends on which request produced the response, identified
                   // by its identifyModel.
                   if (inputFromServer.getIdentifyModel().equals("getServiceAndVideoPage"))
                       errorMessage = "\u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f \u062a\u0644\u0627\u0634 \u0646\u0645\u0627\u06cc\u06cc\u062f";
                   else
                       errorMessage = "\u0627\u0645\u062a\u06cc\u0627\u0632 \u0634\u0645\u0627 \u062b\u0628\u062a \u0646\u0634\u062f \u0644\u0637\u0641\u0627 \u0645\u062c\u062f\u062f \u062a\u0644\u0627\u0634 \u0646\u0645\u0627\u06cc\u06cc\u062f";
                    break;
              case "Object reference not set to an instance of an object."  :
                   errorMessage = "\u0633\u0631\u0648\u06cc\u0633 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u067e\u0628\u062f\u0627 \u0646\u0634\u062f \u0645\u062c\u062f\u062f \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f";
                   break;
         }
     }else{
          errorMessage = "OK";
     }

     return errorMessage;
 }

}
