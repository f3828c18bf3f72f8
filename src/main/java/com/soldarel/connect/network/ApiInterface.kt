/*
 * Declares the server endpoints as Retrofit calls. Each call returns an RxJava Observable of a
 * Retrofit Response, so callers see the HTTP status and error body as well as the parsed body.
 * Paths are relative and resolve against the base URL of the Retrofit instance that creates this
 * interface. @Path values are put into the URL, @Query values are appended to it, and @Body
 * objects are serialized by that instance's converter.
 */
package com.soldarel.connect.network

import com.soldarel.connect.model.appointment.AppointmentTimeSlotResponse
import com.soldarel.connect.model.appointment.BookAppointmentRequest
import com.soldarel.connect.model.appointment.GetClinicListResponse
import com.soldarel.connect.model.clinic.ClinicDepartmentsResponse
import com.soldarel.connect.model.clinic.ClinicServicesResponse
import com.soldarel.connect.model.common.ForceUpdateResponse
import com.soldarel.connect.model.common.MessageResponse
import com.soldarel.connect.model.dashboard.ChildrenResponse
import com.soldarel.connect.model.dashboardNotifications.DashboardNotificationsResponse
import com.soldarel.connect.model.doctor.DoctorDetails
import com.soldarel.connect.model.handouts.HandoutsResponse
import com.soldarel.connect.model.medicalHistory.GetMedicalHistoryInvoice
import com.soldarel.connect.model.medicalHistory.GetMedicalHistoryRecords
import com.soldarel.connect.model.medicine.CreateRazorPayOrder
import com.soldarel.connect.model.medicine.MedicineCatalogueResponse
import com.soldarel.connect.model.medicine.OrderHistoryResponse
import com.soldarel.connect.model.medicine.OrderMedicineRequest
import com.soldarel.connect.model.medicine.RazorPayOrderResponse
import com.soldarel.connect.model.patient.ParentAddress
import com.soldarel.connect.model.patient.ParentDetailsResponse
import com.soldarel.connect.model.patient.VitalsResponse
import com.soldarel.connect.model.test.LabTestCatalogueResponse
import com.soldarel.connect.model.test.OrderTestRequest
import com.soldarel.connect.model.user.LoginRequest
import com.soldarel.connect.model.user.LoginResponse
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiInterface {
    /**
     * Takes no parameters; the version string comes back in ForceUpdateResponse.
     */
    @GET("app/version")
    fun getForceUpdate(): Observable<Response<ForceUpdateResponse>>

    /**
     * Sends the mobile and password in the body; the token and user data come back in
     * LoginResponse.
     */
    @POST("auth/login")
    fun login(@Body request: LoginRequest): Observable<Response<LoginResponse>>

    @POST("auth/logout")
    fun callLogout(): Observable<Response<MessageResponse>>

    /**
     * app_id is a required non-null query value for both the department lookup and the service
     * lookup.
     */
    @GET("clinic/departments")
    fun getClinicDepartmentsList(@Query("app_id") appId: String): Observable<Response<ClinicDepartmentsResponse>>

    @GET("clinic/services")
    fun getClinicServices(@Query("app_id") appId: String): Observable<Response<ClinicServicesResponse>>

    /**
     * Supplies HomeFragment's member list and the feature data that comes with it.
     */
    @GET("parent/children")
    fun getChildrenList(): Observable<Response<ChildrenResponse>>

    @GET("appointments")
    fun getAppointmentList(): Observable<Response<DashboardNotificationsResponse>>

    /**
     * Uses the same path as the appointment list and differs only in the HTTP method.
     */
    @POST("appointments")
    fun bookAppointment(@Body request: BookAppointmentRequest): Observable<Response<MessageResponse>>

    @GET("doctors/{doctorId}/info")
    fun getDoctorInfo(@Path("doctorId") doctorId: String): Observable<Response<DoctorDetails>>

    @GET("doctors/{doctorId}/handouts")
    fun getDoctorTrendingHandouts(@Path("doctorId") doctorId: String): Observable<Response<HandoutsResponse>>

    /**
     * Both ids go into the path, and the response carries only a message.
     */
    @DELETE("children/{childId}/doctors/{doctorId}")
    fun callDeleteUnAssignDoctor(@Path("childId") childId: String, @Path("doctorId") doctorId: String): Observable<Response<MessageResponse>>

    /**
     * Retrofit leaves out a null query value, so a null date sends no date parameter. The response
     * body is a bare list.
     */
    @GET("doctors/{doctorId}/clinics")
    fun callGetClinicList(@Path("doctorId") doctorId: String, @Query("date") date: String?): Observable<Response<ArrayList<GetClinicListResponse>>>

    /**
     * isEdit is sent as "true" or "false". schedule is always sent, while date is left out when it
     * is null.
     */
    @GET("doctors/{doctorId}/clinics/{clinicId}/slots")
    fun callGetAppointmentTimeSlots(
        @Path("doctorId") doctorId: String,
        @Path("clinicId") clinicId: String,
        @Query("date") date: String?,
        @Query("schedule") schedule: String,
        @Query("is_edit") isEdit: Boolean
    ): Observable<Response<AppointmentTimeSlotResponse>>

    @GET("parent/{resourceId}")
    fun getPatientParentDetails(@Path("resourceId") resourceId: Int?): Observable<Response<ParentDetailsResponse>>

    /**
     * Sends the full address in the body and returns the updated parent details.
     */
    @PUT("parent/{resourceId}/address")
    fun updateParentAddress(@Path("resourceId") resourceId: Int?, @Body address: ParentAddress): Observable<Response<ParentDetailsResponse>>

    /**
     * The two payment-order calls share one request and response shape and differ only in path.
     */
    @POST("orders/medicine/razorpay")
    fun getRazorPayOrderIdForOrderMedicine(@Body request: CreateRazorPayOrder): Observable<Response<RazorPayOrderResponse>>

    @POST("orders/lab-test/razorpay")
    fun getRazorPayOrderIdForOrderLabTest(@Body request: CreateRazorPayOrder): Observable<Response<RazorPayOrderResponse>>

    /**
     * Each order call takes its own request body and returns only a message.
     */
    @POST("orders/medicine")
    fun postCreateOrderMedicineAppointment(@Body request: OrderMedicineRequest): Observable<Response<MessageResponse>>

    @POST("orders/lab-test")
    fun postCreateOrderLabTestAppointment(@Body request: OrderTestRequest): Observable<Response<MessageResponse>>

    /**
     * childId is a nullable path value here, so the same non-null rule as for the parent details
     * call applies.
     */
    @GET("children/{childId}/orders")
    fun getPatientOrderMedicineHistory(@Path("childId") childId: Int?): Observable<Response<OrderHistoryResponse>>

    /**
     * The appointment id is a String here, while order history holds appointment ids as Int.
     */
    @POST("orders/{appointmentId}/cancel")
    fun refundCancelAppointmentPayment(@Path("appointmentId") appointmentId: String): Observable<Response<MessageResponse>>

    /**
     * The catalogue calls take no parameters.
     */
    @GET("catalogue/medicines")
    fun getMedicineCatalogue(): Observable<Response<MedicineCatalogueResponse>>

    @GET("catalogue/lab-tests")
    fun getLabTestCatalogue(): Observable<Response<LabTestCatalogueResponse>>

    /**
     * Records, invoices and vitals take the member id as a String, while the order-history call
     * takes an Int.
     */
    @GET("children/{childId}/records")
    fun getPatientRecords(@Path("childId") childId: String): Observable<Response<GetMedicalHistoryRecords>>

    @GET("children/{childId}/invoices")
    fun getPatientInvoices(@Path("childId") childId: String): Observable<Response<GetMedicalHistoryInvoice>>

    @GET("children/{childId}/vitals")
    fun getPatientVitals(@Path("childId") childId: String): Observable<Response<VitalsResponse>>
}
