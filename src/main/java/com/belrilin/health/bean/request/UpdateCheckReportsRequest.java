/*
 * Extends the check-upload request with an int id, carrying the same report payload plus that id.
 * Each of the three constructors hands all report data straight to a matching superclass
 * constructor and only then stores id, since Java requires the super call first. The first and
 * third constructors pass identical arguments to the superclass and differ only in where id sits
 * in their parameter lists. The second instead forwards one image request per examination kind and
 * a list of other images, in place of a single image request with a URL list.
 */
package com.belrilin.health.bean.request;

import java.util.ArrayList;
import java.util.List;

public class UpdateCheckReportsRequest extends CheckUploadRequest {

    /**
     * Set by every constructor, so it only holds 0 when 0 is passed or set.
     */
    private int id;

    public UpdateCheckReportsRequest(BloodBean blood, BloodfatBean bloodfat, BloodsugarBean bloodsugar,
                                     String checkTime, CoagulationBean coagulation, HepatitisBean hepatitis,
                                     ImmunologicBean immunologic, LiverBean liver, OutinebloodBean outineblood,
                                     RenalBean renal, TumormarkerBean tumormarker, UrinalysisBean urinalysis,
                                     ViralinfectionBean viralinfection, HospitalDtoBean hospitalDtoreBean,
                                     KidneyTransonoBean kidneyTransonoBean, CheckRecordImageRequest checkRecordImageRequest,
                                     int id, List<String> imageurls, LiverTranSonoDto liverTranSonoDto) {
        super(blood, bloodfat, bloodsugar, checkTime, coagulation, hepatitis, immunologic, liver, outineblood, renal,
                tumormarker, urinalysis, viralinfection, hospitalDtoreBean, kidneyTransonoBean, checkRecordImageRequest,
                imageurls, liverTranSonoDto);
        this.id = id;
    }

    public UpdateCheckReportsRequest(BloodBean blood, BloodfatBean bloodfat, BloodsugarBean bloodsugar,
                                     String checkTime, CoagulationBean coagulation, HepatitisBean hepatitis,
                                     ImmunologicBean immunologic, LiverBean liver, OutinebloodBean outineblood,
                                     RenalBean renal, TumormarkerBean tumormarker, UrinalysisBean urinalysis,
                                     ViralinfectionBean viralinfection, HospitalDtoBean hospitalDtoreBean,
                                     KidneyTransonoBean kidneyTransonoBean, LiverTranSonoDto liverTranSono,
                                     CheckRecordImageRequest bSuperDTO, CheckRecordImageRequest ctDTO,
                                     CheckRecordImageRequest mriDTO, CheckRecordImageRequest boneScanningDTO,
                                     CheckRecordImageRequest ecgDTO, CheckRecordImageRequest ultrasonicCardiogramDTO,
                                     CheckRecordImageRequest petCtDTO, ArrayList<CheckRecordImageRequest> otherImagesDTO,
                                     int id) {
        // The superclass takes liverTranSono before kidneyTransonoBean, the reverse of this
        // constructor's own parameter order, so the two are swapped in this call; keep that swap
        // if either signature changes.
        super(blood, bloodfat, bloodsugar, checkTime, coagulation, hepatitis, immunologic, liver, outineblood, renal,
                tumormarker, urinalysis, viralinfection, hospitalDtoreBean, liverTranSono, kidneyTransonoBean, bSuperDTO,
                ctDTO, mriDTO, boneScanningDTO, ecgDTO, ultrasonicCardiogramDTO, petCtDTO, otherImagesDTO);
        this.id = id;
    }

    /**
     * Same parameter types as the first constructor, but with id moved to the end; both overloads
     * compile because the int sits at a different position, so a caller must place id to match the
     * overload it means.
     */
    public UpdateCheckReportsRequest(BloodBean blood, BloodfatBean bloodfat, BloodsugarBean bloodsugar,
                                     String checkTime, CoagulationBean coagulation, HepatitisBean hepatitis,
                                     ImmunologicBean immunologic, LiverBean liver, OutinebloodBean outineblood,
                                     RenalBean renal, TumormarkerBean tumormarker, UrinalysisBean urinalysis,
                                     ViralinfectionBean viralinfection, HospitalDtoBean hospitalDtoreBean,
                                     KidneyTransonoBean kidneyTransonoBean, CheckRecordImageRequest checkRecordImageRequest,
                                     List<String> imageurls, LiverTranSonoDto liverTranSono, int id) {
        super(blood, bloodfat, bloodsugar, checkTime, coagulation, hepatitis, immunologic, liver, outineblood, renal,
                tumormarker, urinalysis, viralinfection, hospitalDtoreBean, kidneyTransonoBean, checkRecordImageRequest,
                imageurls, liverTranSono);
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
