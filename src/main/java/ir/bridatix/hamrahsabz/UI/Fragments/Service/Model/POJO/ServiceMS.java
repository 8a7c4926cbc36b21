package ir.bridatix.hamrahsabz.UI.Fragments.Service.Model.POJO;

import com.google.a.a.c_2;

import ir.bridatix.hamrahsabz.Api.ModelServer.RequestBaseM;

public class ServiceMS extends RequestBaseM {
    /**
     * isFree always starts true, and nothing in this class changes it.
     */
    private boolean isFree = true;
    @c_2(a = "CategoryType")
    private String idCategoryType;

    /**
     * Takes the category code as a string; the service screen passes "1" to "4".
     */
    public ServiceMS(String idCategoryType) {
        this.idCategoryType = idCategoryType;
    }

}
