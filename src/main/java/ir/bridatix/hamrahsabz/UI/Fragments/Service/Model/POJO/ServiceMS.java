/*
 * Request body for the service list call: Gson writes the category id under the key CategoryType,
 * next to an isFree flag that is always true.
 */
package ir.bridatix.hamrahsabz.UI.Fragments.Service.Model.POJO;

import com.google.gson.annotations.SerializedName;

import ir.bridatix.hamrahsabz.Api.ModelServer.RequestBaseM;

public class ServiceMS extends RequestBaseM {
    private boolean isFree = true;
    @SerializedName("CategoryType")
    private String idCategoryType;

    public ServiceMS(String idCategoryType) {
        this.idCategoryType = idCategoryType;
    }

}
