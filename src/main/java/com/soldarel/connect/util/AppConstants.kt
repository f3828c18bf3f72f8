/*
 * Holds the app's fixed values in one singleton: short string tags and keys, plain-text labels and
 * titles, MIME types and file extensions, request and result codes, small Int and Long literals,
 * and six lists or arrays of text. Nearly every member is a const val, which Kotlin copies into
 * each call site at compile time, so a changed value reaches a caller only once that caller is
 * recompiled. The six collections are ordinary vals, created when the object's class is first
 * initialized; reading a const member does not trigger that initialization. Every value is a
 * literal, so no member depends on another and declaration order carries no meaning.
 */
package com.soldarel.connect.util

/***
 For storing app related constants
 ***/
object AppConstants {

    /**
     * Casing varies across these tags: the first two are capitalized words, the invoice tag is
     * lowercase snake case and the four after it are uppercase snake case. String == in Kotlin is
     * case-sensitive, so "prescription" equals neither of the first two and must be spelled
     * exactly as declared.
     */
    const val PRESCRIPTION = "Prescription"
    const val RECORD = "Record"
    const val INVOICE = "invoice_record"
    const val UPLOAD_RECORD = "UPLOAD_RECORD"
    const val SEARCH_DOCTOR = "SEARCH_DOCTOR"
    const val ORDER_MEDICINE = "ORDER_MEDICINE"
    const val ORDER_LAB_TEST = "ORDER_LAB_TEST"

    /**
     * These three are phrases with spaces rather than identifiers. The third uses title case while
     * the first two use sentence case, so code comparing against them has to match each one's
     * capitals exactly.
     */
    const val ADD_YOUR_NEXT_DOCTOR = "Add your next doctor"
    const val FIND_YOUR_DOCTOR = "Find your doctor"
    const val ADD_YOUR_DOCTOR = "Add Your Doctor"
    /**
     * From here the tag values are single camel-case or lowercase tokens with no spaces. The three
     * numeric values after them are Strings, not numbers, so they keep every digit as written and
     * never equal an Int. The first and third of those three hold identical text, so an equality
     * check that matches one also matches the other.
     */
    const val MEDILAB_DIAGNOSTICS = "medilabDiagnostics"
    const val HEDDA_CLINIC_ONLINE = "heddacliniconline"
    const val DHANYA_DOCTOR_CHAMBER = "dhanyaDoctorsChamber"
    const val ISHA_TEAM_CONSULTATION = "9000000006"
    const val ISHA_HEALTH_FACILITY_LAB = "9000000005"
    const val ISHA_HEALTH_FACILITY_MEDICINE = "9000000006"


    /**
     * Compile-time constants are not checked for uniqueness across the object, so a newly added
     * value that repeats an existing one compiles without any warning.
     */
    const val FROM = "from"
    const val RESULT_TYPE = "RESULT_TYPE"

    //fee
    const val FLAT = "flat"
    /**
     * The flat-fee tag above is lowercase while this one is capitalized, so a fee-type string must
     * match each exactly; for example "percent" equals neither. The values after it are lowercase
     * snake-case tokens.
     */
    const val PERCENT = "Percent"
    const val CASHBACK_PERCENTAGE = "cashback_percentage"
    const val CREDIT_POINTS = "credit_points"
    const val CASHBACK = "cash_back"
    const val HSN = "hsn"
    /**
     * MODEL_LIST and MODEL are uppercase tokens whose values share the MODEL prefix, so
     * startsWith(MODEL) is true for both while == tells them apart.
     */
    const val MODEL_LIST = "MODEL_LIST"
    const val MODEL = "MODEL"
    const val CASHBACK_POINTS = "cashback_points"
    const val ENTERED_BILL = "entered_bill"
    const val TOTAL_BILL = "total_bill"
    const val PATIENT_CASHBACK = "patient_cashback"


    /**
     * These two use an action_ prefix in lowercase and are separate from the uppercase broadcast
     * action values declared further down; no value here equals any of those.
     */
    const val ACTION_CHAT = "action_chat"
    const val ACTION_CALL = "action_call"


    /**
     * Tags in this stretch are camel-case tokens, while the titled values interleaved with them
     * contain spaces and punctuation. The identifier and its value are independent, so code should
     * rely on the value, not the spelling of the identifier.
     */
    const val EYE_TODAY_VISION = "eyetodayvision"
    const val DR_TAPANS_BEYOND_MOVEMENT_CLINIC = "drAnupamsBeyondMovementClinic"
    const val DR_TARIQUE_AND_DILKASH_CLINIC = "drSameerAndDrRukhsarOnline"
    const val DR_NIKHIL_KHATTAR = "drAmanDhingra"
    const val KNEEO_RAHUL_BADE = "kneeoDrAmitKhare"
    const val ISHA_KIDS_CLINIC = "ishaKidsClinicSureshMalhotra"

    const val SHEMEENA_K = "Dr. Fathima P"

    const val ANNAAMALAI = "annaamalai"
    /**
     * Both labels begin with the same word, so startsWith("Nutritionist") is true for each; only
     * full equality separates them.
     */
    const val LIFESTYLE_MANAGEMENT = "Nutritionist and Lifestyle Management"
    const val NUTRITION_DIETICIAN = "Nutritionist and Dietitian"


    const val ISHA_KIDS_CLINIC_NAME = "Sunbeam Kids Clinic"
    const val ALI_CLINIC = "aliClinic"
    const val VISHUDH_KAYA = "vishudhKaya"
    const val CHATHIPATI_KARTHIKEYUDU = "Gollapudi Srinivas"

    const val SKINFINITY_DERMA_CLINIC = "skinfinityDermaClinic"
    const val DR_KRISHNA_THALAGAVARA = "drGopalHiremath"
    const val DHANANJAY_SANGLE = "Prakash Mohan Joshi"
    const val AKKI_HOSPITAL_ILKAL = "hosmaniHospitalIlkal"
    const val FITSOL_CLINIC = "fitSolClinic"
    const val DR_VIPER_AAROGYA = "drViperAarogya"
    const val NISHCHALA = "Ms. Sahana"
    const val GKNP_HOSPITAL = "gKNPhospital"
    const val METABOLIC_DICE = "metabolicDice"
    const val LITTLE_ANGELS_CHILD_CLINIC = "littleAngelsChildClinic"

    const val ALEX_DANIEL = "Sam Thomas"
    const val CUDDLES_N_CARE = "cuddlesncare"
    const val SURBHI_SOOD = "Nisha Kapoor"
    const val EN1_NEURO_SERVICES = "en1NeuroServices"
    const val KAMAL_KISHORE_VERMA = "Naresh Chandra Saxena"
    const val VAISHALI_S_MANE = "Manisha S More"
    const val DELNAAZ_CHANDUWADIA = "Farah K. Dastoor"
    const val YUGAL_KISHORE_UPADHYAY = "Ram Niwas Dubey"
    const val NIDHI_YADHAV = "Ms. Sneha Rawat"


    /**
     * Environment names. STAGING further down holds "staging", so "stage" and "staging" never
     * compare equal, and a check against one of them will not accept the other.
     */
    const val API_STAGE = "stage"
    const val API_PRODUCTION = "production"


    const val AROGYDHAM = "arogydham"
    const val DR_MOSUM_T_TARH = "Dr. Bina L Sangma"
    const val DR_GAURAV_MAHAJAN = "consultWithDrRohitBansal"
    const val DR_KADAM_HEART_CLINIC_AND_DIAGNOSTIC_CENTRE = "drSalunkeHeartClinicAndDiagnosticCentre"
    const val DR_HEENA = "drSana"
    const val DR_JIGAR_GANDHI = "drKetanShahChildHealth"
    const val DR_VIVEK_WARADE = "Dr. Nilesh B Gaikwad"
    const val THE_ONCOLOGIST = "theOncologist"
    const val TAP_THE_DOCTOR = "taptheDoctor"

    const val SUN_ORTHOPAEDIC_CENTRE = "sunOrthopaedicCentre"
    const val ADVAITHA_CDC = "advaithaCdc"


    const val ANIRBAN_DEY = "Sourav Basu"
    const val SUNSHINE_CHILDREN_HOSPITAL = "sunshineChildrenHospital"
    const val BHAGWAT_HOSPITAL = "kelkarHospital"
    const val KIMS_CUDDLES_HOSPITAL = "Harbor Children's Hospital"
    const val SPARSH_CHILDREN_HOSPITAL = "sparshChildrensHospital"
    const val CHARAK_CLINICS = "charakClinics"
    const val PETSWOOF = "petswoof"
    const val PET_EXPERTZ = "petExpertz"
    const val KILKARI_PAEDIATRIC = "kilkariPaediatric"
    const val DOCTOR_BULAO = "doctorBulao"
    const val BEAUTY_AND_WELLNESS = "Beauty and Wellness"
    const val HOME_CARE = "Home Care"


    const val DAWA_MART = "dawaMart"
    const val IAS_MEDICARE = "iasMedicare"
    const val RX_HPATHY = "rxHpathy"
    const val PHARMACY = "pharmacy"
    const val ANDROID = "android"
    /**
     * This value mixes lowercase and uppercase letters, so it must be matched letter for letter;
     * "velocity" does not equal it.
     */
    const val VELOCITY = "vElocity"
    const val SVASTHYA = "svasthya"


    /**
     * VIDEO is a prefix of the first value, so startsWith(VIDEO) is true for both while ==
     * separates them. These hyphenated forms also differ from ONLINE_VIDEO_CONSULTATION further
     * down, which uses spaces and different words.
     */
    const val VIDEO_CONSULTATION = "Video-consultation"
    const val VIDEO = "Video"
    const val TELE_CONSULTATION = "Tele-consultation"
    const val DR_VALENSHA_SURONG = "Dr. Daphi Marak"
    /**
     * Qualification strings are single comma-separated lines with irregular spacing. Splitting the
     * value two lines down on "," gives "MEM " and " FAEM", so each part keeps a trailing or
     * leading space unless trimmed.
     */
    const val DR_VALENSHA_SURONG_EDUCATION = "MS, FRCS MS, FRCS Ophthalmologist, Aesthetic Physician"
    const val DR_RAVI_PRATAP = "Dr. Ajay Rathore"
    const val DR_RAVI_PRATAP_EDUCATION = "MEM , FAEM"
    const val DR_VIVEK_WARADE_EDUCATION = "DEM , MRCEM"


    const val NOORUL_HASAN = "Dr. Arif Rahman"
    const val NOORUL_HASAN_EDUCATION = "MBBS, MD Psychiatry (NIMHANS)"
    /**
     * Language strings carry their own label, with a space before the colon here but not in
     * several others. substringAfter(':') handles both: "Languages : Tamil, English" gives "
     * Tamil, English", still with a leading space.
     */
    const val NOORUL_HASAN_LANGUAGE = "Languages : Tamil, English and Kannada"
    const val BHMS_MSC_PSY_EDUCATION = "BHMS, MSc (Psy)"
    /**
     * An Int code distinct from every other request or result code in this object (112, 126, 127,
     * 128, 1231, 1943). All of them are below 65536, the bound the AndroidX activity and fragment
     * classes place on request codes.
     */
    const val INTENT_RESULT = 1239


    const val ADITHYA_SUNKA = "Dr. Tarak Menon"
    const val ADITHYA_SUNKA_EDUCATION = "MBBS, MD Psychiatry (NIMHANS)"
    const val ADITHYA_SUNKA_LANGUAGE = "Languages: English, Hindi, Telugu, Kannada, Nepalese"

    const val RAHUL_PATLEY = "Dr. Amit Gowda"
    const val RAHUL_PATLEY_EDUCATION = "MBBS, MD Psychiatry, Post Doctoral Fellowship in Community Psychiatry (NIMHANS)"
    const val RAHUL_PATLEY_LANGUAGE = "Languages : Telugu, Hindi, English, Kannada"


    const val TANISHA_SHETTY = "Ms. Ananya Rai"
    const val TANISHA_SHETTY_EDUCATION = "M.Sc (Manipal), M.Phil. (Clinical Psychology) (NIMHANS)"
    const val TANISHA_SHETTY_LANGUAGE = "Languages: English, Hindi, Kannada, Tulu"


    const val NISHCHALA_EDUCATION = "M.Phil in Clinical Psychology (NIMHANS)"
    const val NISHCHALA_LANGUAGE = "Languages:  English, Telugu, Hindi"


    const val DR_AMBRISH_PANDEY = "Dr. Sudhir Tiwari"
    /**
     * This qualification string wraps its degrees in parentheses and runs into a job description,
     * so it cannot be split into degrees on commas alone.
     */
    const val DR_AMBRISH_PANDEY_EDUCATION = "(BAMS, MD) Panchakarma expert, Senior Ayurveda Consultant in AYURVED HOSPITAL"

    const val DR_ARJIT_MOHAPTRA = "drSunilBehera"
    const val DR_ARJIT_MOHAPTRA_JAGANNATH_HOSPITAL = "Riverside Hospital"

    const val MANJUSHREE_M_S = "Dr. Vidya K R"
    const val MANJUSHREE_M_S_EDUCATION = "MBBS, MD Psychiatry (NIMHANS)"
    const val MANJUSHREE_M_S_LANGUAGE = "Languages: Kannada, English, Hindi"


    const val DR_A_N_SEKHAR = "Dr. R.K.Murthy"
    const val DR_A_N_SEKHAR_EDUCATION = "MBBS , MS (General Surgeon), DrNB (Surgical Oncologist)"

    const val DR_ASHISH_AGRAWAL = "drManishGoel"

    const val DR_IVN_KIRANMAYE = "Dr. Lakshmi Prasanna"
    const val DR_IVN_KIRANMAYE_EDUCATION = "MBBS , DCH, DNB (Pediatric), Fellowship in Neonatology"
    const val DR_JEETENDRA_GAVHANE = "Dr. Sandeep Deshmukh"
    const val DR_JEETENDRA_GAVHANE_EDUCATION = "DNB, DCH, MNAP, FIAP"
    const val RAHUL_RANE = "Amit Sawant"
    const val RAHUL_RANE_EDUCATION = "MBBS, MS, DNB, MNAMS, FISS Korea"
    const val HAMIDA_RASHID = "Nasreen Akhtar"
    const val DHARAMAPAL_G_K = "Shivaram H M"
    const val DHARAMAPAL_G_K_EDUCATION = "MBBS, DNB"


    const val MUDIT_SABHARWAL = "Varun Arora"
    const val MUDIT_SABHARWAL_EDUCATION = "MBBS, DFM, PGDD, FID, FCMD"
    const val KUMAR_VIVEKANAND = "Rajiv Sinha"
    const val KUMAR_VIVEKANAND_EDUCATION = "MBBS, Diploma in Diabetes Mellitus"

    const val NIHARIKA_KARGAR = "Pallavi Shinde"
    const val NIHARIKA_KARGAR_EDUCATION = "MBBS, DGO, DNB"
    const val PARIKSHIT_SAGDEO = "Ashwin Bapat"
    const val NIKHIL_CHUGH = "Rohan Bedi"
    const val RANJEET_KARGAR = "Sachin Shinde"
    const val RANJEET_KARGAR_EDUCATION = "MBBS, DNB, Fellowship in Neonatology"

    const val DR_POOJA_KHAN = "Dr. Neha Sethi"
    const val TARUN_SACHDEVA = "Mohit Khurana"
    const val HEMANT_SALUJA = "Gaurav Chadha"
    const val VASANT_DANGRA = "Dr. Mohan Ishwarlal Vyas"
    const val VASANT_DANGRA_EDUCATION = "MBBS, MD, DM"
    const val VASANT_DANGRA_SPECIALIZATION = "Consultant Neurologist"


    const val RAHUL_VERMA = "Amit Saxena"
    const val SARAH_KHWAJA = "Ayesha Siddiqui"
    const val AKHILA_PANDA = "Dr. Lata Bose"
    const val AKHILA_PANDA_EDUCATION = "MD (Medicine), DM (Neurology)"
    const val HARSHITA_VERMA = "Ritika Saxena"
    const val AROGYAM_THERAPY = "arogyamTherapy"
    const val DR_RAHUL_RANE = "drAmitSawant"

    const val DR_PRIYANKA_AMONKAR = "Dr. Kavya R Naik"
    /**
     * The \n makes this value render on two lines in a multi-line TextView; the other values
     * further down that contain \n behave the same way.
     */
    const val DR_PRIYANKA_AMONKAR_EDUCATION = "MBBS, MD, FPCC\nFellowship in Pediatric Critical Care"
    /**
     * This city value uses a comma, while the matching entry in the branch array below is written
     * with parentheses, so the two strings are not equal and a lookup from one to the other by ==
     * fails.
     */
    const val LAGOS = "Lagos, Nigeria"
    /**
     * These three city names, and the one after them, equal the matching entries in the branch
     * array exactly, so == works between them.
     */
    const val LUCKNOW = "Lucknow"
    const val RANCHI = "Ranchi"
    const val PRAYAGRAJ = "Prayagraj"
    const val KOLKATA = "Kolkata"
    const val OBG_PHYSIOTHERAPIST = "OBG Physiotherapist"
    const val SURAT_KIDS_TEAM = "Metro Kids Team"


    const val DIABETES_CLINIC = "Diabetes Clinic"


    const val DILKASH_TASNEEM = "Rukhsar Naaz"
    const val GAYATRI_SANGLE = "Sunita Prakash Joshi"
    const val ARTHRITIS_CLINIC = "Arthritis Clinic"


    const val DR_PRIYANKA = "Dr. Kavya"
    const val RUPALI_GANGWAR = "Anjali Katiyar"
    const val SHALINI_NAIR = "Divya Kurup"
    const val SHALINI_NAIR_EDUCATION = "BPT, MPT (OBG), MIAP"
    /**
     * A relation label declared apart from the relation block further down; it is capitalized like
     * the other relation values there.
     */
    const val BROTHER = "Brother"

    const val DAKSH_HEART_CARE = "dakshHeartCare"


    /**
     * SELECTED_DATE is snake case, while HOURS and MINUTES are single lowercase plurals; none of
     * them equals the plural time units in the child-status block below.
     */
    const val SELECTED_DATE = "selected_date"

    const val HOURS = "hours"
    const val MINUTES = "minutes"

    const val PRIYANKA_SAHA = "Dr. Kavya Sarkar"
    const val PRIYANKA_SAHA_EDUCATION = "MBBS, MD Psychiatry (NIMHANS), DM Addiction Psychiatry (AIIMS)"
    const val PRIYANKA_SAHA_LANGUAGE = "Languages: Hindi, English, Bengali"

    const val NEUROMIND_HEALTH = "neuroMindHealth"

    /**
     * DOB is lowercase while the three measurement names are capitalized words, and the head
     * measurement is stored as the full phrase rather than an abbreviation.
     */
    const val DOB = "dob"
    const val WEIGHT = "Weight"
    const val HEIGHT = "Height"
    const val HEAD_CIRC = "Head Circumference"


    /**
     * Vital-sign names written as capitalized phrases with spaces; the uppercase VITALS tag
     * further down equals none of them.
     */
    const val TEMPERATURE = "Temperature"
    const val BLOOD_PRESSURE = "Blood Pressure"
    const val RESPIRATORY_RATE = "Respiratory Rate"
    const val OXYGEN_SATURATION = "Oxygen Saturation"
    const val PULSE = "Pulse"

    /**
     * This value starts with a lowercase word and a space, unlike the capitalized labels around
     * it.
     */
    const val AT_TWACHA_CLINIC = "at Sample Skin Clinic"
    const val OCCUPATIONAL_THERAPIST = "Occupational Therapist"

    const val ONLINE_CONSULT_TWACHA_DERMATOLOGY = "Online Consult Sample Skin Dermatology"
    const val ALEX_DANIEL_EDUCATION = "MBBS, MRCPCH, DCH (UK)"
    const val SPIRITUAL_HOMEPOTHY = "spiritualhomeopathy"

    const val GEETHA_ANIMAL = "vasudhaAnimalCareHospital"
    const val INTERNAL_MEDICINE = "Internal Medicine"

    /**
     * Standard MIME type strings; this one, VIDEO_MP4 and APPLICATION_PDF each correspond to a
     * bare extension in the formatting block (jpg, mp4, pdf). Those extension values carry no
     * leading dot.
     */
    const val IMAGE_JPEG = "image/jpeg"
    const val OTHERS = "Others"
    const val SHRIDHA_HOSPITAL = "shridhaHospital"

    const val ANIRBAN_DEY_EDUCATION = "MBBS, MD, MRCP, SCE (Endo. & Diab.)"
    const val HOMEOPATHIC_PHYSICIAN = "Homeopathic Physician, Pranic Healer, Sound Healer"
    /**
     * Lowercase snake-case flags; IS_ADD and IS_REMOVE differ only in their second word.
     */
    const val IS_ADD = "is_add"
    const val IS_REMOVE = "is_remove"
    const val UPDATE_VALUE = "update_value"

    const val SHARAT_KUMAR = "Dr. K Sudhakar Rao"
    /**
     * Here the _EDUCATION value holds a job title over two lines, separated by \n, while the
     * _SPECIALIZATION value on the next line holds the degree list; each should be read by its
     * content.
     */
    const val SHARAT_KUMAR_EDUCATION = "Consultant Orthopaedic Surgeon\nJOINT REPLACEMENT & SPORTS SURGEON"
    const val SHARAT_KUMAR_SPECIALIZATION = "MS [Ortho], MCh [ortho] UK, Dip.SEM-GB&I, MFSEM [UK], FFSEM [|]"
    const val VIDEO_MP4 = "video/mp4"
    /**
     * Five map links, one per city value above. The branch array lists those cities as Kolkata,
     * Prayagraj, Ranchi, Lucknow, Lagos, while these links are declared Lucknow, Prayagraj,
     * Ranchi, Kolkata, Lagos, so pairing array indexes with these constants by declaration order
     * mismatches the first and fourth.
     */
    const val ANGELLIFE_LUCKNOW_URL = "https://g.co/kgs/PLACEHOLDER_3"
    const val ANGELLIFE_PRAYAGRAJ_URL = "https://g.co/kgs/PLACEHOLDER_4"
    const val ANGELLIFE_RANCHI_URL = "https://g.co/kgs/PLACEHOLDER_5"
    const val ANGELLIFE_KOLKATA_URL = "https://g.co/kgs/PLACEHOLDER_2"
    const val ANGELLIFE_LAGOS_URL = "https://search.app/PLACEHOLDER_6"

    /**
     * CONSULTANT further down is a substring of this value, so contains(CONSULTANT) is true for
     * both, while == separates them.
     */
    const val SENIOR_CONSULTANT = "Senior Consultant"

    const val DR_REDDYS_CLINIC = "drNaidusClinic"
    const val ONCOLOGIST = "Oncologist"

    const val E_PLUS_CLINIC = "ePlusClinicAndTrichosmo"

    const val ORTHO_PLANET_DR_ABHIJIT_KALE = "orthoplanetDrSumitLele"

    const val CONSULTANT = "Consultant"
    const val DR_ARJIT_MOHAPTRA_PEDIATRIC_CLINIC= "Dr.Sunil Behera Pediatric Clinic"

    /**
     * Lowercase single-word keys; TOKEN and the OTP value declared later are distinct lowercase
     * words.
     */
    const val TOKEN = "token"

    const val DR_ABOLI = "drRevati"

    const val CHATHIPATI_KARTHIKEYUDU_EDUCATION = "M.Sc.Nutrition and Dietetics"

    const val ASK_DR_JAIN = "askDrMehra"

    const val VIJETHA_HOSPITAL = "vijethaHospital"
    const val RAMESH_RAJA_PRABHOO = "Vinod Kumar Hegde"
    const val RAMESH_RAJA_PRABHOO_EDUCATION = "MBBS, FRSH, CCEBDM, CCGDM, ACMDC"

    /**
     * Uppercase connection states; "online" in lowercase equals neither.
     */
    const val OFFLINE = "OFFLINE"
    const val ONLINE = "ONLINE"

    const val VITALS = "VITALS"

    /**
     * Lowercase status words followed by uppercase payment outcomes. A status written "PENDING" or
     * "payment_success" would equal none of these, because each comparison is case-sensitive.
     */
    const val RESOURCE_ID = "resource_id"
    const val CANCEL = "cancel"
    const val DELETE = "delete"
    const val PENDING = "pending"
    const val PAYMENT_FAIL = "PAYMENT_FAIL"
    const val PAYMENT_SUCCESS = "PAYMENT_SUCCESS"

    /**
     * All four keys share one base; the answer, decline and end keys append a suffix to it. A
     * startsWith check on the base key is true for all four, so telling them apart needs == or a
     * check on the suffix.
     */
    const val KEY_INITIATE_CONSULTATION_CALL = "unique_key_2134_initiate_consultation_call"
    const val KEY_INITIATE_CONSULTATION_CALL_ANSWER =
        "unique_key_2134_initiate_consultation_call_answer"
    const val KEY_INITIATE_CONSULTATION_CALL_DECLINE =
        "unique_key_2134_initiate_consultation_call_decline"
    const val KEY_INITIATE_CONSULTATION_CALL_END =
        "unique_key_2134_initiate_consultation_call_end"


    const val SAMPOORNA_WELLNESS = "sampoornaWellness"

    /**
     * CALL_TYPE and MESSAGE are key-like names, while the four call-event values after them are
     * lowercase phrases with spaces; each differs from the other three and from the unique_key_
     * strings above.
     */
    const val CALL_TYPE = "call_type"
    const val MESSAGE = "message"
    const val CALL_END = "call end"
    const val CALL_DECLINE = "call decline"
    const val CALL_ANSWER = "call answer"
    const val INCOMING_CALL_INITIATE = "incoming call initiate"

    // Declare a constant for the action filter
    const val CALL_RECEIVE_ACTION = "CALL_RECEIVE_ACTION"
    /**
     * An IntentFilter matches an action by exact string equality, so a broadcast reaches a
     * receiver only if its action is one of these two values spelled exactly.
     */
    const val CALL_CANCEL_ACTION = "CALL_CANCEL_ACTION"


    const val LMSHC = "lmshc"
    const val ZIPCLINIK = "zipclinik"


    /**
     * A read-only List of 41 breed names in alphabetical order, indexes 0 to 40. listOf gives no
     * mutating methods, so the order and contents stay as written; a lookup by name is an exact,
     * case-sensitive equality test.
     */
    val dogBreeds = listOf(
        "Affenpinscher",
        "American Eskimo",
        "Australian Cattle Dog",
        "Basset Hound",
        "Beagle",
        "Bichon Frise",
        "Border Collie",
        "Border Terrier",
        "Boxer",
        "Brussels Griffon",
        "Bulldog",
        "Cavalier King Charles Spaniel",
        "Chihuahua",
        "Cocker Spaniel",
        "Dachshund",
        "Dalmatian",
        "French Bulldog",
        "German Shepherd",
        "Golden Retriever",
        "Great Dane",
        "Indian Pariah Dog",
        "Indian Spitz",
        "Italian Greyhound",
        "Labrador Retriever",
        "Maltese",
        "Mastiff",
        "Miniature Pinscher",
        "Mudhol Hound",
        "Papillon",
        "Pekingese",
        "Pomeranian",
        "Pug",
        "Rajapalayam",
        "Rottweiler",
        "Saint Bernard",
        "Shetland Sheepdog",
        "Shih Tzu",
        "Siberian Husky",
        "Toy Poodle",
        "Whippet",
        "Yorkshire Terrier"
    )

    /**
     * A read-only List of 15 names that is not alphabetical as a whole: the first nine are sorted,
     * then a second sorted run starts at index 9. Callers needing one sorted order must sort a
     * copy.
     */
    val catBreeds = listOf(
        "Abyssinian",
        "Birman Cat",
        "Bombay Cat",
        "Himalayan Cat",
        "Oriental Shorthair",
        "Ragdoll Cat",
        "Rusty-Spotted Cat",
        "Siamese Cat",
        "Tonkinese Cat",
        "American Bobtail",
        "Bengal Cat",
        "Maine Coon",
        "Persian Cat",
        "Sphynx Cat",
        "Turkish Van"
    )


    const val INTEGRATED_WELLNESS = "Integrated Wellness"
    const val PSYCHOLOGIST = "Psychologist"
    const val DR_MERCHANT_ANAVRIN_MENTAL_HEALTH_SERVICE = "drContractorAnavrinMentalHealthServices"

    /**
     * CLAGS mixes a lowercase first letter with uppercase, and CONSULTATION_PAYMENT is a phrase
     * with spaces, unlike the lowercase CONSULTATION value further down.
     */
    const val CLAGS = "cLags"
    const val CONSULTATION_PAYMENT ="Consultation Payment"



    // Remote config cache duration in seconds
    const val REMOTE_CONFIG_CACHE_TIME_SECONDS = 600L

    /**
     * The cache duration declared above is a Long of 600 seconds, which is ten minutes; converted
     * to milliseconds it is 600000.
     */
    const val MYSTERIOUS_MIND = "mysteriousMinds"


    /**
     * Request codes for permissions and three pickers. The document, video and image codes are
     * consecutive (126, 127, 128) and all four are distinct, so one result callback can branch on
     * the code alone.
     */
    const val REQUEST_CODE_PERMISSION = 112
    const val REQUEST_CODE_DOCUMENT = 126
    const val REQUEST_CODE_VIDEO = 127
    const val REQUEST_CODE_IMAGE = 128


    const val HEALTHY_MINDS_HEALTHY_LIVES = "healthyMindsHealthyLives"

    const val BEHAVIORAL_COUNSELLOR = "Behavioral Counsellor"

    const val MALIK_MERCHANT = "Zubin Contractor"
    const val MALIK_MERCHANT_EDUCATION = "D.N.B. (Psych.), D.P.M., MNAMS"
    /**
     * Specialty labels are capitalized phrases, but capital letters vary: this one lowercases its
     * second word while most others capitalize every word.
     */
    const val COUNSELLING_PSYCHOLOGIST = "Counselling psychologist"

    const val HIMANSHU_SINGH = "Abhinav Chauhan"
    /**
     * The qualification string on the next line contains a typographic apostrophe (’), not the
     * ASCII one, so a search for "D'Ortho" typed with ASCII quotes does not match it.
     */
    const val HIMANSHU_SINGH_EDUCATION = "MBBS, D’Ortho, DNB Ortho"

    const val HEALTH_PLUS_INDE = "healthPlusInde"
    const val RENEW_HEALTHCARE = "renewHealthcare"

    /**
     * The value uses " | " as a separator; split("|") returns parts with surrounding spaces, for
     * example "Orthopaedic Surgeon " and " Knee Specialist".
     */
    const val ORTHOPAEDIC_SURGEON_KNEE_SPECIALIST="Orthopaedic Surgeon | Knee Specialist"

    const val DR_MANOJ_AGARWAL = "drDeepakMittalOrtho"
    const val DR_MANOJ_AGARWAL_INSTAGRAM = "https://www.instagram.com/ortho.dr.sample"
    const val DR_MANOJ_AGARWAL_FACEBOOK = "https://www.facebook.com/Ortho.dr.sample"

    const val DR_LOKANATH_SEEPANA = "Dr. Venu Chowdary"
    const val DR_LOKANATH_SEEPANA_EDUCATION = "MBBS, DNB, Interventional Cardiologist"


    const val SOLDAREL_CONNECT= "soldarelConnect"

    const val ALOK_KUMAR_SINGH= "Nitin Raj Pillai"
    const val ALOK_KUMAR_SINGH_EDUCATION= "MBBS, M.D (Medicine) & D.M (Cardiology)"



    const val SWATI_SARDA = "Dr. Meenal Bhatt"
    const val SWATI_SARDA_EDUCATION = "MBBS, DNB, MNAMS, PGDMLS, Fellowship in Assisted Reproduction"
    /**
     * The specialization value is a comma-separated list of four roles; the qualification value
     * above holds five comma-separated degrees followed by a longer phrase.
     */
    const val SWATI_SARDA_SPECIALIZATION = "Gynaecologist, Infertility Specialist, Laparoscopy, High Risk Obstetrics"

    const val DINESH_SARDA = "Dr. Girish Anand Bhatt"
    const val DINESH_SARDA_EDUCATION = "MBBS, MS, MCh, DNB, MNAMS, FAIS, FICS, FMAS, FPSU, Fellow (Ped. Urology, USA)"
    const val DINESH_SARDA_SPECIALIZATION = "Pediatric Urologist and Pediatric Surgeon"

    const val ANGELLIFE = "angellife"
    /**
     * A lowercase snake-case key, distinct from the camel-case tag values around it.
     */
    const val MEETING_LINK = "meeting_link"

    const val DR_IMRAN_KHAN = "Dr. Faisal Qureshi"


    const val RAMANI_RANJAN = "Bimal Prasad"
    const val RAMANI_RANJAN_EDUCATION = "MBBS DCH MD MRCPCH (London)"

    const val BCURE_FOR_PATIENT = "bCureforpatient"

    const val ORTHOPAEDIC_AND_SPINE_SURGEON = "Orthopaedic and Spine Surgeon"
    const val PHYSIOTHERAPIST = "Physiotherapist"

    const val MIDTOWN_CLINIC = "midtownClinic"
    const val SPINE_SURGERY = "Spine Surgery"

    const val DR_PANKAJ_VERMA = "drPiyushSaxena"

    const val KHANDELWAL_HORMONE_CLINIC = "singhalHormoneClinic"


    const val DERMATOCARE = "dermatocare"

    /**
     * A plain choice label with spaces and a capital first letter; "none of above" in lowercase
     * does not equal it.
     */
    const val NONE_OF_ABOVE = "None of above"

    const val HEMRAJ_KARVIR = "Dr. Dinkar S Jadhav"
    const val HEMRAJ_KARVIR_EDUCATION = "MBBS, MCPS, MRSH, PGDCC"

    /**
     * IS_FROM_SERVICE follows the is_ flag pattern used by IS_ADD and IS_EDIT, and
     * TRENDING_HANDOUTS extends the lowercase word used by HANDOUTS further down.
     */
    const val IS_FROM_SERVICE = "is_from_service"
    const val TRENDING_HANDOUTS = "trending_handouts"

    // Chubears gummy product links
    const val CHUBEARS_IRON_GUMMY_LINK = "https://www.amazon.in/Chubears-technology-EFFECTIVE-vegetarian-specialist/dp/B09D96DZPG/"
    /**
     * The four product links are declared in the order iron, vitamin, immuno, calcium, the same
     * order as the four labels in the array below, so label index 0 lines up with the first link
     * and index 3 with the calcium link.
     */
    const val CHUBEARS_VITAMIN_GUMMY_LINK = "https://www.amazon.in/CHUBEARS-Multivitamins-Pediatrician-formulated-strawberry/dp/B092ZJJ3M5/"
    const val CHUBEARS_IMMUNO_GUMMY_LINK = "https://www.amazon.in/Chubears-Immuno-Bites-Gummy-Kids/dp/B0CNM6DQZC/"
    const val CHUBEARS_CALCIUM_GUMMY_LINK = "https://www.amazon.in/Chubears-Calcium-Plus-Vitamin-Gummy/dp/B01N8QO7NZ/"
    // Gummies list with plain text labels
    val GUMMIES_LIST = arrayOf(
        "Chubears Iron Gummy",
        "Chubears VITAMIN Gummy",
        "Chubears Immuno Bites Gummy",
        "Chubears Calcium Plus Vitamin D Gummy"
    )

    /**
     * arrayOf returns a mutable Array held in one val, so assigning an element changes it for
     * every reader in the process. The order is Instagram, Youtube, Facebook, while the matching
     * link constants further down are declared Instagram, Facebook, Youtube, so index 1 does not
     * line up with the second declared link.
     */
    val ALPHA_MIND_SOCIAL_MEDIA = arrayOf(
        "Instagram", "Youtube", "Facebook"
    )

    /**
     * Both arrays below are mutable and shared.
     */
    val ANGELLIFE_BRANCHES = arrayOf(
        "Kolkata", "Prayagraj", "Ranchi", "Lucknow", "Lagos (Nigeria)"
    )

    /**
     * Camel-case tag ending in an abbreviation of the company form, written as one token with no
     * spaces or dots.
     */
    const val DYOTIS_HEALTH_PVT_LTD = "dyotisHealthPvtLtd"

    /**
     * This link carries its parameters in the query string; changing a parameter means editing
     * this constant and recompiling every caller.
     */
    const val ISHA_KIDS_CLINIC_URL = "https://web.orangehealth.in/public/order?partner_code=PARTNER_CODE_PLACEHOLDER&city=HYD"

    const val ROYAL_DERMA = "royalDerma"
    const val ROYAL_DERMA_URL = "https://skinstore.example/"

    //REVIEW
    const val AS_LIFELINE_REVIEW = "https://g.page/r/REVIEW_ID_1/review"

    /**
     * The tag is followed by three social links in the order Instagram, Facebook, Youtube, which
     * differs from the order of the name array above.
     */
    const val ALPHA_MIND_CLINIC = "alphaMindClinic"
    const val ALPHA_MIND_CLINIC_INSTAGRAM = "https://www.instagram.com/sampleclinic"
    const val ALPHA_MIND_CLINIC_FACEBOOK = "https://www.facebook.com/sampleclinic/"
    const val ALPHA_MIND_CLINIC_YOUTUBE = "https://youtube.com/@sampleclinic"

    const val DERMATOCARE_WEBSITE = "https://www.dermastore.example"


    /**
     * Each of these links extends the website value above with /product-tag/ and a final path
     * segment, so only that last segment differs between them.
     */
    const val DERMATOCARE_ACNE = "https://www.dermastore.example/product-tag/acne"
    const val DERMATOCARE_SENSITIVE_SKIN = "https://www.dermastore.example/product-tag/sensitive-skin"
    const val DERMATOCARE_PIGMENTATION = "https://www.dermastore.example/product-tag/skin-lightening"
    const val DERMATOCARE_EARLY_GREYING = "https://www.dermastore.example/product-tag/grey-hair"
    const val DERMATOCARE_AGEING = "https://www.dermastore.example/product-tag/anti-ageing"
    const val DERMATOCARE_MALE_PATTERN_BALDNESS = "https://www.dermastore.example/product-tag/androgenetic-alopecia"
    const val DERMATOCARE_HAIR_LOSS_IN_FEMALES = "https://www.dermastore.example/product-tag/diffuse-hair-loss"
    const val DERMATOCARE_DANDRUFF = "https://www.dermastore.example/product-tag/dandruff"
    const val DERMATOCARE_HIVES = "https://www.dermastore.example/product-tag/hives"
    const val DERMATOCARE_YOUTUBE = "https://youtube.com/@sampledoctor_md"

    const val CURE_4_PAIN = "cure4pain"
    const val CURE_4_PAIN_URL = "https://supplements.painclinic.example"

    const val ISHA_HEALTH_FACILITY = "ishaHealthFacility"

    const val Laser_Vulvar_Whitening_URL = "https://clinic-a.example/best-clinic-for-laser-vulvar-whitening-treatment-in-mohali-punjab-india.html"
    const val Lase_Scar_Stretch_Mark_Reduction_URL = "https://www.clinic-a.example/best-clinic-for-laser-scar-reduction-treatment-in-mohali-punjab-india.html"
    const val Laser_Vaginal_Rejuvenation_URL = "https://www.clinic-a.example/best-clinic-for-laser-vaginal-rejuvenation-treatment-in-mohali-punjab-india.html"
    const val G_Spot_Amplification_URL = "https://clinic-a.example/best-clinic-for-laser-g-spot-amplification-treatment-in-mohali-punjab-india.html"
    const val O_Shot_URL = "https://clinic-a.example/best-clinic-for-laser-o-shot-for-sexual-quality-enhancement-in-mohali-punjab-india.html"
    const val Vaginoplasty_URL = "https://clinic-a.example/best-hospital-doctor-cost-of-vaginoplasty-surgery-mohali-punjab-india.html"
    const val Labia_Majora_Fat_Grafting_URL = "https://clinic-a.example/best-clinic-for-labia-majora-fat-grafting-in-mohali-punjab-india.html"
    const val Hymenoplasty_URL = "https://clinic-a.example/best-hospital-doctor-cost-of-hymen-repair-virginity-surgery-mohali-punjab-india.html"
    const val Clitoral_Hoodectomy_URL = "https://clinic-a.example/best-hospital-doctor-cost-of-clitoral-hoodectomy-surgery-mohali-punjab-india.html"
    const val Labiaplasty_URL = "https://clinic-b.example/best-doctor-surgeon-for-labiaplasty-surgery-in-kharar-mohali-punjab-india.html"
    const val Laparoscopy_URL = "https://www.clinic-a.example/best-hospital-doctor-cost-of-laparoscopic-gynec-surgery-mohali-punjab-india.html"
    /**
     * The explicit String type here and two lines further down changes nothing, since a const val
     * string literal is already inferred as String.
     */
    const val Chemical_Peels_URL: String = "https://www.clinic-a.example/best-clinic-for-chemical-peels-treatment-in-mohali-punjab-india.html"
    const val Aesth_Laser_Vulvar_Whitening_URL = "https://www.clinic-a.example/best-clinic-for-laser-vulvar-whitening-treatment-in-mohali-punjab-india.html"
    const val Laser_Hair_Removal_URL = "https://www.clinic-a.example/best-clinic-for-laser-hair-removal-in-mohali-punjab-india.html"
    const val MTP_Abortion_URL = "https://clinic-a.example/best-hospital-doctor-cost-of-abortion-mtp-mohali-punjab-india.html"
    const val Botox_Fillers_Injectibles_URL: String = "https://www.clinic-a.example/best-clinic-for-botox-fillers-injectibles-treatment-in-mohali-punjab-india"
    const val Vaginal_Rejuvination_by_Laser_URL = "https://clinic-a.example/best-clinic-for-laser-vaginal-rejuvenation-treatment-in-mohali-punjab-india.html"

    const val Pregnancy_Management_URL = "https://clinic-b.example/best-doctor-gynecologist-for-pregnancy-management-in-kharar-mohali-punjab-india"
    const val Family_Planning_URL = "https://clinic-b.example/best-doctor-gynecologist-for-family-planning-in-kharar-mohali-punjab-india"
    const val Delivery_URL = "https://clinic-b.example/best-doctor-gynecologist-for-normal-csec-delivery-in-kharar-mohali-punjab-india"
    const val Reproductive_Medicine_URL = "https://www.clinic-b.example/best-doctor-gynecologist-for-treatment-of-infertility-in-kharar-mohali-punjab-india"
    const val HEALTH_AVENUE = "healthAvenue"
    const val FAMPHY_CLINIC = "famphyClinics"
    const val Medisyn_URL = "https://clinic-b.example/"

    /**
     * A read-only List of three handout titles. List.contains tests exact equality, so a title
     * that differs in case, spacing or hyphens, as the second entry's hyphenated form would from a
     * spaced version, is not matched.
     */
    val handoutsToRemove = listOf(
        "Colds and Coughs in Adults: Managing Viral Infections",
        "How-to-Prevent-High-Blood-Pressure",
        "Coronavirus disease (COVID-19): Home care for families and caregivers"
    )

    const val KIDS_SOS_360 = "kidsSOS360"
    const val DR_SWARNAS = "drMadhavis"
    const val MANE_MULTISPECIALITY_HOSPITAL = "moreMultispecialityHospital"
    const val INSIGHT_THE_MIND_CLINIC = "insightTheMindClinic"
    const val KARDIOLOGY_KLINIC_AND_REHAB = "kardiologyKlinicAndRehab"
    const val VIP_PHYSION = "vipPhysioAndRehabHospital"
    const val THE_GP_CLINIC = "theGPClinique"
    const val THE_MEDIHELP_HOSPITAL = "theMedihelpHospital"
    const val ANANDAM_MIND_CLINIC = "anandamMindClinic"
    const val WELLNESS_HEALTHCARE = "wellnessHealthcare"
    const val AVNI_CLINIC = "avniClinic"
    const val MATRITVA_CLINIC = "matritvaClinic"
    /**
     * This value and AL_HAYAT_CLINIC further down share the same text before the parenthesis and
     * differ only in the branch inside it, so startsWith on the shared part matches both.
     */
    const val MAXX_HEALTHCARE = "Sample Health Centre (South Branch)"
    const val DR_KAUSHAL_NEURO_CLINIC = "drTejasNeuroClinic"
    const val SRI_SHIVAPRIYA_CLINIC = "sriShivapriyaaClinic"
    const val DODUL_MONDAL = "Dr. Partha Ghosh"
    const val DR_ANUSUYA = "thendralWomensSpecialityClinic"
    const val SARIN_SKIN = "vohraSkin"
    const val TRIVENI_DENTAL = "triveniDental"
    const val PAVAN_APPLE_DENTAL_CARE = "deepAppleDentalCare"
    const val DENTAL_HUBB = "dentalHubb"
    const val ODISHA_DIAGNOSTICS = "odishaDiagnostics"
    const val NATHANI_CLINIC = "lalaniClinic"
    const val BRIGHT_HEALTH_CLINIC = "brightHealthClinic"
    const val HARMONY_HOMEOPATHY = "harmonyHomoeopathy"
    const val OXYCURE_WELLNESS = "oxycureWellness"
    const val AYURMANTRA_AYURVEDA_WELLNESS = "ayurmantraAyurvedaWellness"
    const val OJAS_VERVE = "ojasVerve"
    const val CAREBUDDY = "carebuddy"
    const val MENDADKARS_CHILD_HEALTHS_ERVICES = "gokhalesChildHealthServices"

    const val MAHESH_NEURO_CENTRE = "umeshNeuroCentre"
    const val AARAMBH = "aarambh"
    /**
     * The value is uppercase while JIVI further down holds the same letters in lowercase; ==
     * treats them as different, and equals(other, ignoreCase = true) treats them as the same.
     */
    const val JIVII = "JIVI"
    const val SUJAY_HOSPITAL_AND_RESEARCH_CENTER = "Lakeview Hospital And Research Center"
    const val DR_KAMAL_KISHORE_VERMA = "drNareshChandraSaxenaPsychiatristAndSexologist"

    const val SWASTIK_CARE_CLINIC = "swastikCareClinic"

    const val RAINBOW_KIDS_CLINIC = "rainbowKidsClinic"

    const val NIRMAL_KIDS = "nirmalKids"

    const val RATHOD_SKIN_SOLUTION = "chavanSkinSolution"
    const val SWIKRITI_CHILDRENS_CLINIC = "swikritiChildrensClinic"
    /**
     * Phone values in this object are stored as digit-only strings with no plus sign, spaces or
     * dashes.
     */
    const val SWIKRITI_CHILDRENS_CLINIC_PHONE_NUMBER = "9000000011"

    const val AMARYA_HEALTHCARE = "amaryaHealthcare"
    const val AMARYA_HEALTHCARE_URL = "https://healthcare.example/"

    const val DOCMEDX = "docmedx"


    /**
     * A lowercase snake-case key; the tab id values it could carry include HOME and WEB further
     * down, which are also lowercase.
     */
    const val TAB_TYPE = "tab_type"


    /**
     * PDF is uppercase and IMAGE capitalized, while the matching extension values in the
     * formatting block are lowercase, so "PDF" never equals FORMAT_PDF.
     */
    const val PDF = "PDF"
    const val IMAGE = "Image"
    const val NAME = "name"
    const val EMAIL = "email"
    const val MOBILE = "mobile"
    const val PINCODE = "pincode"
    const val LOCALITY = "locality"
    const val LATITUDE = "latitude"
    const val LONGITUDE = "longitude"
    /**
     * Another Int result code, distinct from INTENT_RESULT and from every request code in this
     * object.
     */
    const val RESULT_TO_LOAD = 1943
    const val REQUEST_FROM = "requestFrom"


    const val CHILD_ID = "child_id"
    const val PAID = "paid"

    const val ECOMMERCE_FEATURE = "ecommerce_feature"

    // for Booking type
    const val BOOKING_TYPE = "booking_type"
    /**
     * SERVICE is lowercase while SERVICE_POV further down is capitalized, so "Service" equals only
     * SERVICE_POV and "service" equals only SERVICE.
     */
    const val SERVICE = "service"
    const val CLINIC = "clinic"

    // for FOrmatting
    const val FORMAT_PDF = "pdf"
    /**
     * Extensions are stored without a dot, so a file name is built as name + "." + FORMAT_PDF,
     * giving for example "report.pdf".
     */
    const val FORMAT_MP4 = "mp4"
    const val FORMAT_JPG = "jpg"

    const val APP_NAME = "app_name"
    const val APPLICATION_PDF = "application/pdf"
    /**
     * This value is the top-level part of APPLICATION_PDF: "application/pdf".substringBefore('/')
     * returns exactly "application".
     */
    const val LOWER_APPLICATION = "application"
    /**
     * ORTHOPEDIC is spelled without the a, while ORTHOPAEDIC_SURGEON and
     * ORTHOPAEDIC_AND_SPINE_SURGEON use it, so a contains("Orthopedic") check matches this value
     * and ORTHOPEDIC_PHYSIOTHERAPY but not the surgeon labels.
     */
    const val ORTHOPEDIC = "Orthopedic"
    const val ORTHOPEDIC_PHYSIOTHERAPY = "Orthopedic Physiotherapy"
    const val NEURO_PHYSIOTHERAPY = "Neurophysiotherapy"
    const val PSYCHOLOGIST_BACH_FLOWER = "Psychologist, Bach Flower Therapist"
    const val INFERTILITY_SPECIALIST = "Infertility Specialist"
    const val DIETITIAN = "Dietitian"
    const val CONSULTANT_COSMETOLOGIST = "Consultant Cosmetologist"
    const val ORTHOPAEDIC_SURGEON = "Orthopaedic Surgeon"

    const val CONSULTANT_SPORTS_MEDICINE = "Consultant Sports Medicine"
    const val DIABETES_OBESITY_AND_SPORTS_MEDICINE = "Diabetes, Obesity and Sports Medicine"
    const val PHYSIOTHERAPY = "Physiotherapy"
    const val SPEECH_THERAPIST = "Speech Therapist"
    const val SPECIAL_EDUCATOR = "Special educator"


    // for Relation
    const val MOTHER = "Mother"
    /**
     * MOTHER and FATHER are capitalized relation words, while CHILD holds a snake-case key, not a
     * relation word; the relation word for a child is CHILD_TYPE further down.
     */
    const val FATHER = "Father"
    const val CHILD = "selected_child"
    /**
     * The _I constants are Int and the _L constants Long. The Long ones need an explicit type
     * because a bare 5 is inferred as Int, and Kotlin rejects == between an Int and a Long, so
     * ONE_I == ONE_L does not compile.
     */
    const val TWO_I = 2
    const val THREE_I = 3
    const val FOUR_I = 4
    const val FIVE_I = 5
    const val FIVE_L: Long = 5
    const val ZERO_I = 0
    const val ZERO_L: Long = 0
    const val ONE_L: Long = 1
    const val TWO_L: Long = 2
    const val THREE_L: Long = 3
    const val FOUR_L: Long = 4
    const val ONE_I = 1
    const val SON = "Son"
    const val GRAND_MOTHER = "Grand Mother"
    const val GRAND_FATHER = "Grand Father"
    const val DAUGHTER = "Daughter"
    const val SISTER = "Sister"
    const val PROFILE = "Profile"
    const val TYPE = "type"
    /**
     * The value contains two \n characters, so it renders as three lines, and its second line has
     * a double space. The final emoji lies outside the Basic Multilingual Plane, so String.length
     * counts it as two chars.
     */
    const val LMSHC_Branches = "SAMPLE\nHEALTH  RE-DEFINED\nLocations 🔍"
    /**
     * These three links differ only in their fragment (#1, #2, #3). A fragment is not sent in the
     * HTTP request, so all three fetch the same page, and only the client uses the fragment to
     * choose a position within it.
     */
    const val LMSHC_BASIC_HEALTH_SCREEN = "https://lab.example/lab-pricing/#1"
    const val LMSHC_OTHER_HEALTH_PACKAGE = "https://lab.example/lab-pricing/#2"
    const val LMSHC_COMPRENHENSIVE_HEALTH_PACKAGE = "https://lab.example/lab-pricing/#3"
    const val LMSHC_PHONE_NUMBER = "9000000007"
    const val LMSHC_PHONE_NUMBER2 = "9000000008"
    const val LMSHC_PHONE_NUMBER3 = "9000000009"

    /**
     * Uppercase tags; LAB_TEST differs from the lowercase LAB value further down.
     */
    const val VACCINE = "VACCINE"
    const val LAB_TEST = "LAB_TEST"

    //Child Status
    const val MONTH = "month"
    /**
     * Singular and plural unit words are kept as separate values, so "month" and "months" never
     * compare equal; all five are lowercase.
     */
    const val MONTHS = "months"
    const val DAYS = "days"
    const val WEEKS = "weeks"
    const val YEARS = "years"

    /**
     * The two pharmacy keys differ only in their final digit.
     */
    const val PHARMACY_NO_1 = "pharmacy_number_1"
    const val PHARMACY_NO_2 = "pharmacy_number_2"
    const val PARENT_ID = "parent_id"
    const val TRANSACTION_ID = "transaction_id"
    const val REFUND = "Refund"
    const val PATIENT_APP_STATUS_TIME = "patient_app_status_time"
    const val USER = "user"
    const val SERVICE_FEE = "service_fee"
    const val CLINIC_ID = "clinic_id"
    const val CLINIC_SERVICE_ID = "clinic_service_id"
    const val SERVICE_POV = "Service"
    /**
     * This phrase uses spaces and capitals, unlike the hyphenated consultation values declared
     * earlier, so none of them equals it.
     */
    const val ONLINE_VIDEO_CONSULTATION = "Online Video Consultation"
    const val PAEDIATRICIAN = "Paediatrician"
    const val OBSTETRICIAN_AND_GYNECOLOGIST = "Obstetrician & Gynecologist"
    /**
     * Three roles joined by " | "; splitting on "|" yields parts with leading or trailing spaces.
     */
    const val DERMATOLOGIST_COSMETOLOGIST_SEXOLOGIST = "Dermatologist | Cosmetologist | Sexologist"
    const val AS_LIFELINE = "asLifeline"
    const val AASTHA_HOSPITAL = "aasthaHospital"
    const val AASTHA_DENTAL = "aasthaDental"
    /**
     * DOCTOR holds "child_doctor", while ARG_DOCTOR further down holds "doctor", so the two keys
     * never collide.
     */
    const val DOCTOR = "child_doctor"
    const val DOCTOR_BULAO_PHONE_NUMBER = "9000000004"
    /**
     * A geo: URI with coordinates 0,0 and a q query; Android map apps resolve this form by
     * searching for the query text rather than using the coordinates.
     */
    const val AASTHA_DENTAL_LOCATION_URL = "geo:0,0?q=Sample+Dental+Hospital,+Sampletown,+India"
    const val AASTHA_DENTAL_REVIEW = "https://g.page/r/REVIEW_ID_2/review"
    const val JANAKI_N = "Shobha R"
    const val JANAKI_SUBRAMANIAN = "Shobha Raghavan"

    // TAB ID
    const val HOME = "home"
    /**
     * HOME and WEB are lowercase tab ids, while IS_FROM_CHARAK is an uppercase flag name.
     */
    const val WEB = "web"
    const val IS_FROM_CHARAK = "IS_FROM_CHARAK"
    const val S_DEVI = "M Kamala"

    const val OTP ="otp"

    const val FUNCTIONAL_MEDICINE = "Functional Medicine"
    const val METNOIA_NEWHEALTH = "metnoiaNewhealth"
    const val AGE = "age"
    const val DR_RAJ_BONDRE_MD = "drVijayRautMDGoldMedalist"

    const val HEALTH_CARE = "health_care"
    const val ALPHA_MIND_CLINIC_URL = "https://g.co/kgs/PLACEHOLDER_1"

    const val THUDIYALUR = "Sample Dental, Eastside"
    const val HAPPIER_VAGINAS = "happierVaginas"

    const val PHADKE_HOSPITAL = "ranadeHospital"

    const val DR_PILANKARS_ORTHO_CLINIC = "drNadkarnisOrthoClinic"

    const val GURU_NANAK_HOSPITAL = "guruNanakHospital"

    const val PETALS_CLINIC_WAGHOLI_PUNE = "petalsClinicWagholiPune"

    const val AARUDRAAS_HOMOEOPATHY = "aarudraasHomoeopathy"
    /**
     * The two survey-form links differ only in their final path segment.
     */
    const val AASTHA_DENTAL_COMPLAIN_TAB = "https://surveyheart.com/form/FORM_ID_PLACEHOLDER_1"
    const val AASTHA_DENTAL_FEE = "https://i.imghippo.com/files/FILE_ID_PLACEHOLDER.jpg"
    const val AASTHA_DENTAL_PHONE_NUMBER = "9000000001"
    const val AASTHA_DENTAL_WARRANTY_CLAIM = "https://surveyheart.com/form/FORM_ID_PLACEHOLDER_2"
    /**
     * Uppercase tags that each begin with ADD_, so startsWith("ADD_") is true for both.
     */
    const val ADD_DOCMEDX_DOCTOR = "ADD_DOCMEDX_DOCTOR"
    const val ADD_NIRMAL_KIDS_DOCTOR = "ADD_NIRMAL_KIDS_DOCTOR"
    const val AKSHAYA_BALAJI = "Meera Iyer"
    const val ALTERNATIVE_MEDICINES = "Alternative Medicines"
    const val AL_HAYAT_CLINIC = "Sample Health Centre (North Branch)"
    const val ANGELLIFE_PHONE = "919000000002"
    const val ANGELLIFE_PHONE2 = "919000000003"
    /**
     * API_KEY holds only the name of a key, not a key value.
     */
    const val API_KEY = "api_key"
    const val APPOINTMENT = "appointment"
    const val ARG_DOCTOR = "doctor"
    const val ARG_PATIENT = "patient"
    const val Antenatal_Programs_URL = "https://clinic-a.example/best-clinic-for-pregnancy-checkup-by-gynecologist-in-mohali-punjab-india.html"
    const val BOOK_AN_APPOINTMENT = "Book an appointment"
    /**
     * BOOK_AN_APPOINTMENT is a prefix of this value, and this value ends without a trailing space,
     * so joining a name needs a separator: BOOK_AN_APPOINTMENT_WITH + " " + name.
     */
    const val BOOK_AN_APPOINTMENT_WITH = "Book an appointment with"
    const val BOTOX_FILLERS_URL = "https://clinic-a.example/best-clinic-for-botox-fillers-injectibles-treatment-in-mohali-punjab-india"
    const val B_ANANTHARAMAN = "K Venkatesh"
    const val B_ANANTHARAMAN_EDUCATION = "BHMS, MSc (Psy), MSc (C&P)"
    const val CARDIOLOGIST = "Cardiologist"
    const val CASH = "Cash"
    /**
     * CHILD_TYPE holds the capitalized word, while CHILD holds a snake-case key, so the two values
     * do not compare equal.
     */
    const val CHILD_TYPE = "Child"
    const val CLINICAL_PSYCHOLOGIST = "Clinical Psychologist"
    /**
     * Lowercase single word, unlike the capitalized phrase in CONSULTATION_PAYMENT.
     */
    const val CONSULTATION = "consultation"
    const val DHANANJAY_SANGLE_EDUCATION = "MBBS, MD, DNB Mumbai"
    const val DIABETOLOGIST = "Diabetologist"
    const val DR_CHAITANYA_BUVAS = "drAniketKoreHormocare"
    const val DR_GANESH_CHILD_CARE = "drPrashantChildCare"
    const val DR_MOSUM_T_TARH_EDUCATION = "BDS, Fellowship in Aesthetic Medicine, Consultant Aesthetic Physician"
    const val DR_NAKHATE_CHILD_CARE_CLINIC = "drBorkarChildCareClinic"
    const val DR_RAHUL_VERMA = "Dr. Amit Saxena"
    const val DR_RAHUL_VERMA_EDUCATION = "MBBS, MD Psychiatry, DM Addiction Psychiatry (NIMHANS)"
    const val DR_RAHUL_VERMA_LANGUAGE = "Languages: Hindi, English"
    const val DR_RAJESH_KHANNA = "Suresh Malhotra"
    /**
     * These three values append a space and a digit to the same base text, so each differs from
     * the base and from the other two, yet all four share that base as a prefix.
     */
    const val DR_RAJESH_KHANNA_2 = "Suresh Malhotra 2"
    const val DR_RAJESH_KHANNA_3 = "Suresh Malhotra 3"
    const val DR_RAJESH_KHANNA_4 = "Suresh Malhotra 4"
    const val DR_SANDIP_GUPTA_AT_BABY_HELP = "drKapilMathurAtBabyHelp"
    const val DR_SUMANT_BALGANDI = "Dr. Harish Patil"
    const val DR_SUMANT_BALGANDI_EDUCATION = "MBBS,MD(Gen Medicine),DNB(Gen Medicine), DM Neurology(NIMHANS)"
    const val ETERNELLE_AESTHETICS = "Lumina Skin Studio"
    const val GANGURDE_HOSPITAL = "bhamarehospital"
    const val GAYATRI_SANGLE_EDUCATION = "MBBS, DGO Mumbai"
    const val GENERAL_PHYSICIAN = "General Physician"
    const val GENERAL_PHYSICIAN_AND_SEXOLOGIST = "General Physician & Sexologist"
    /**
     * HANDOUTS is lowercase, as is IS_EDIT, which follows the is_ flag pattern.
     */
    const val HANDOUTS = "handouts"
    const val IS_EDIT = "is_edit"
    const val JIGNESH_LODHARI = "Dr. Hitesh Parmar"
    const val JIGNESH_LODHARI_EDUCATION = "MD Medicine\nConsultant Physician"
    const val JIVI = "jivi"
    const val KALYAN_MITRA = "Subhash Sen"
    const val KALYAN_MITRA_EDUCATION = "MBBS, MD, FRCP Edin"
    const val KAVITA_DANGRA = "Dr. Rekha Vyas"
    const val KAVITA_DANGRA_EDUCATION = "DNB, DOMS, FCMS (AEH MDU), MNAMS"
    const val KAVITA_DANGRA_SPECIALIZATION = "Ophthalmologist and Cornea Consultant"
    const val KUNAL_BONDE = "Dr. Tushar Wagh"
    const val KUNAL_BONDE_EDUCATION = "MBBS, MD (Medicine), IDCCM, DFID, PGDGM"
    const val KUNAL_BONDE_SPECIALIZATION = "General Physician, Intensivist & Diabetologist"
    /**
     * The lowercase LAB value differs from the uppercase LAB_TEST tag and from PATHOLOGY.
     */
    const val LAB = "lab"
    const val LENNY_DA_COSTA = "Joel Fernandes"
    const val LENNY_DA_COSTA_EDUCATION = "MBBS"
    const val MARHAM_HERBAL = "marhamHerbal"
    const val MBBS_DGO_EDUCATION = "MBBS, DGO"
    const val MIRAAN_HOSPITAL = "miraanHospital"
    const val MUKESH_DADERWAL = "Dr. Hari Lal Meena"
    const val MUKESH_DADERWAL_EDUCATION = "MBBS, MD Psychiatry (NIMHANS)"
    const val MUKESH_DADERWAL_LANGUAGE = "Languages: Hindi and English"
    const val NIDHI_YADHAV_EDUCATION = "B.A, MSc, M.Phil in Clinical Psychology (National Forensic Science University)"
    const val NIDHI_YADHAV_LANGUAGE = "Languages: Hindi, Malayalam, English"
    const val NURTURE_CHILD_CLINIC = "nurtureChildClinic"
    const val OBSTETRICS_AND_GYNAECOLOGY = "Obstetrics & Gynaecology"
    const val OPHTHALMOLOGIST = "Ophthalmologist"
    const val OPTOMETRIST = "Optometrist"
    const val ORAL_CANCER_CARE = "oralCancerClinic"
    /**
     * This value begins with the ORDER_MEDICINE value, so startsWith(ORDER_MEDICINE) is true for
     * both; only == separates them.
     */
    const val ORDER_MEDICINE_HISTORY = "ORDER_MEDICINE_HISTORY"
    const val PAEDIATRICIAN_AND_NEONATOLOGIST = "Paediatrician and Neonatologist"
    const val PATHOLOGIST = "Pathologist"
    const val PATHOLOGY = "Pathology"
    /**
     * This link carries its branch in a query parameter, so it is fixed at compile time like every
     * other value here.
     */
    const val PETSWOOF_URL = "https://qr.example/petswoof/qr/index.php?branch_id=BRANCH_ID_PLACEHOLDER"
    const val PHYSIO_4_U = "physioGetBackInMotion"
    const val POSITION = "position"
    const val POULAMI_KHAN_DEY = "Rupsa Paul Das"
    const val PRACHUR_AGRAWAL = "Anuj Goyal"
    const val PRACHUR_AGRAWAL_EDUCATION = "MBBS, DCH, MRCPCH, PGDPN"
    const val PSYCHIATRIST = "Psychiatrist"
    const val PULMONOLOGIST = "Pulmonologist"
    const val Physiotherapy_URL = "https://www.clinic-a.example/best-clinic-for-pregnancy-checkup-by-gynecologist-in-mohali-punjab-india.html"
    const val RADIOLOGY = "Radiology"
    const val RAINBOW_CHILD_CARE = "rainbowChildCare"
    /**
     * The value has a space before its \n, so its first rendered line ends with a trailing space.
     */
    const val RAJESH_KHANNA = "Dr. Suresh Malhotra \nBook an Appointment"
    const val RAJESH_SWARNAKAR = "Suresh Biswas"
    const val RAJESH_SWARNAKAR_EDUCATION = "MBBS, DNB, DTCD, MNAMS, FCCP"
    const val REEMOL_ALEX = "Sherin Mathew"
    const val REEMOL_ALEX_EDUCATION = "MBBS, DRCOphth (UK)"
    const val RHEUMATOLOGIST = "Rheumatologist"
    const val SANGALE_HOSPITAL = "joshiHospital"
    const val SD_HOMEOPATHY_CLINIC = "sdHomeopathyClinic"
    const val SELF = "Self"
    const val SHARMEE_DIVAN = "Kinjal Mehta"
    const val SHEKHAR_MANE = "Sanjay More"
    const val SHEKHAR_MANE_EDUCATION = "MBBS, DCH, FIAMS"
    const val SHEMEENA_K_EDUCATION = "MBBS, MD Psychiatry (NIMHANS)"
    const val SHEMEENA_K_LANGUAGE = "Languages: English, Malayalam"
    const val SIHHAT_CLINIC = "sihhatClinick"
    /**
     * An Int like the other _I constants, though named without a type suffix.
     */
    const val SIX = 6
    const val SKINFINITY_DERMA_CLINIC_WHATSAPP = "919000000010"
    const val SKIN_SERIES = "skinSeries"
    const val SOMA_MUKHERJEE = "Dr. Ruma Chatterjee"
    const val SOMA_MUKHERJEE_EDUCATION = "FMAS (UK), FICMCH, FACS (US), Gold Medallist"
    const val SPOUSE = "Spouse"
    /**
     * STAGING is the longer word, so it differs from API_STAGE, and STAGING.startsWith(API_STAGE)
     * is true.
     */
    const val STAGING = "staging"
    const val STAY_WELL_AND_SMILE = "stayWellAndSmile"
    /**
     * Yet another Int request code, distinct from INTENT_RESULT, RESULT_TO_LOAD and the four codes
     * declared earlier.
     */
    const val STORAGE_PERMISSION_REQUEST_CODE = 1231
    const val SURBHI_SOOD_EDUCATION = "B.D.S, B.C.S.T, Msc(Yoga), O.F.I Member"
    const val SYED_MAJID_ALI = "Mohammed Asif Ansari"
    const val TAJUDDIN_HYDER = "Salim Baig"
    const val TAJUDDIN_HYDER_EDUCATION = "MBBS, FCCCM, MRCP, PGP"
    const val TEST_ACCOUNT = "9000000012"
    const val THUNGA_HOSPITAL = "thungaHospital"
    const val TWACHA = "twacha"
    const val VAISHALI_S_MANE_EDUCATION = "MBBS, DGO, FAGE"
    const val VIJETHA = "Greenfield Hospital"
    const val WELLNESS_AND_LIFESTYLE_CONSULTANT = "Wellness & Lifestyle Consultant"
    const val WITH_LOVE_WE_CARE = "withLoveWeCare"
    /**
     * Two capitalized schedule lines sharing the "Working Days:" prefix; each names three days
     * after a session word.
     */
    const val WORKING_MON_TUE_WED = "Working Days: Evening - Mon/Tue/Wed"
    const val WORKING_THRUS_FRI_SAT = "Working Days: Morning - Thrus/Fri/Sat"
    const val YOGESH_PAWAR = "Santosh Bhosale"
    const val YOGESH_PAWAR_EDUCATION = "B.P.T., M.I.A.P., I.A.C.N."
    const val YOGESH_PAWAR_SPECIALIZATION = "Senior Physiotherapist"

}
