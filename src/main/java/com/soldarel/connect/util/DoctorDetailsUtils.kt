/*
 * Maps a display name to fixed profile texts. Each of the two functions checks the name against
 * its own hard-coded list of case-insensitive substring patterns and returns the text tied to the
 * first pattern that matches; otherwise it hands back the caller's value. The functions share no
 * state, so they can be called in any order. They share only name patterns, so a name can get
 * overridden text from both tables, from one, or from neither. Overriding both texts for a name
 * means adding a branch to each table.
 */
package com.soldarel.connect.util

/**
 * Stateless singleton. Its functions read only their arguments and string literals, so the same
 * input always gives the same result.
 */
object DoctorDetailsUtils {


    // Returns a fixed degree text for known doctors (matched by name), "" for some, else the given degree
    fun getDegree(doctorName: String, doctorDegree: String):String{

        // Branches are tried top to bottom and the first true condition wins, so order decides the
        // result when a name contains two patterns. For example, a name holding both the first
        // pattern and one from the blank-result group near the end gets the first pattern's
        // degree, not an empty string. Every pattern is non-empty, so an empty doctorName matches
        // nothing and doctorDegree comes back unchanged.
        return when {
            // contains with ignoreCase matches anywhere in the name. Extra titles or suffixes
            // around the pattern still match, and an all-lower-case spelling of the same name
            // matches too.
            doctorName.contains("Anvi Terran", ignoreCase = true) -> {
                "B.D.S, B.C.S.T, Msc(Yoga), O.F.I Member"
            }

            doctorName.contains("Corin Valdo", ignoreCase = true) -> {
                "MBBS, DCH, FIAMS"
            }

            // This pattern shares a surname with the previous one, but neither is a substring of
            // the other, so each entry catches only its own names.
            doctorName.contains("Elsa T Valdo", ignoreCase = true) -> {
                "MBBS, DGO, FAGE"
            }

            doctorName.contains("Lina Orsk", ignoreCase = true) -> {
                "BPT, MPT (OBG), MIAP"
            }

            doctorName.contains("Tobin Rask", ignoreCase = true) -> {
                "MBBS, MS, DNB, MNAMS, FISS Korea"
            }

            doctorName.contains("Pell Norvane", ignoreCase = true) -> {
                "MBBS, DCH, MRCPCH, PGDPN"
            }

            // The pattern ends in bare initials, so any longer name whose last word merely begins
            // with that letter also matches here.
            doctorName.contains("Osric M L", ignoreCase = true) -> {
                "MBBS, DNB"
            }

            doctorName.contains("Bram Feller", ignoreCase = true) -> {
                "D.N.B. (Psych.), D.P.M., MNAMS"
            }

            doctorName.contains("Jory Castel", ignoreCase = true) -> {
                "MBBS, MD, FRCP Edin"
            }

            doctorName.contains("Daven Ilo Marchetti", ignoreCase = true) -> {
                "MBBS, FRSH, CCEBDM, CCGDM, ACMDC"
            }

            doctorName.contains("Quill Harrow", ignoreCase = true) -> {
                "MBBS, FCCCM, MRCP, PGP"
            }

            // The or lets two unrelated patterns share one degree. getSpecialization splits these
            // same two names into different texts, so edit each table on its own terms.
            doctorName.contains("Mira Solen", ignoreCase = true) || doctorName.contains("Evander Quist", ignoreCase = true) -> {
                "MBBS, DGO"
            }

            doctorName.contains("Rolf Emery", ignoreCase = true) -> {
                "MBBS, MRCPCH, DCH (UK)"
            }

            doctorName.contains("Ysolde Rolf", ignoreCase = true) -> {
                "MBBS, DRCOphth (UK)"
            }

            doctorName.contains("Wade Le Brun", ignoreCase = true) -> {
                "MBBS"
            }

            doctorName.contains("Tamsin Okoro", ignoreCase = true) -> {
                "MBBS, Diploma in Diabetes Mellitus"
            }

            doctorName.contains("Hollis Venn", ignoreCase = true) -> {
                "MBBS, DNB, Fellowship in Neonatology"
            }

            doctorName.contains("Calla Venn", ignoreCase = true) -> {
                "MBBS, DGO, DNB"
            }

            // The apostrophe in this literal is a typographic one, not ASCII, so comparing the
            // returned text to a plain-apostrophe string gives false.
            doctorName.contains("Ferris Tandy", ignoreCase = true) -> {
                "MBBS, D’Ortho, DNB Ortho"
            }

            doctorName.contains("Gideon Pryce", ignoreCase = true) -> {
                "MBBS, MD, MRCP, SCE (Endo. & Diab.)"
            }

            doctorName.contains("Nestor Bale Kirby", ignoreCase = true) -> {
                "MBBS, M.D (Medicine) & D.M (Cardiology)"
            }

            doctorName.contains("Ulric Stanhope", ignoreCase = true) -> {
                "MBBS, DNB, DTCD, MNAMS, FCCP"
            }

            doctorName.contains("J Westerly", ignoreCase = true) -> {
                "BHMS, MSc (Psy), MSc (C&P)"
            }

            // Another shared result: either pattern alone is enough, and both names get the same
            // degree text.
            doctorName.contains("Rosalind Fenwick", ignoreCase = true) || doctorName.contains("K Amara", ignoreCase = true) -> {
                "BHMS, MSc (Psy)"
            }

            doctorName.contains("Lucan Orrin Dace", ignoreCase = true) -> {
                "MBBS, MD, DNB Mumbai"
            }

            // Its words overlap the earlier entry's but in another order, so neither pattern
            // contains the other and each name reaches only its own branch.
            doctorName.contains("Ilse Lucan Dace", ignoreCase = true) -> {
                "MBBS, DGO Mumbai"
            }

            doctorName.contains("Piers Halloway", ignoreCase = true) -> {
                "MBBS, DFM, PGDD, FID, FCMD"
            }

            doctorName.contains("Sable Corwin", ignoreCase = true) -> {
                "MBBS DCH MD MRCPCH (London)"
            }

            // Most patterns from here on include a title with its period and a space, so the name
            // must hold that exact form. A name written without the period after the title skips
            // these branches and, if nothing later matches, gets doctorDegree.
            doctorName.contains("Dr. Idris Mallory", ignoreCase = true) -> {
                "MEM , FAEM"
            }

            doctorName.contains("Dr. Caspian R Thorne", ignoreCase = true) -> {
                "DEM , MRCEM"
            }

            doctorName.contains("Dr. Avery N Kell", ignoreCase = true) -> {
                "BDS, Fellowship in Aesthetic Medicine, Consultant Aesthetic Physician"
            }

            doctorName.contains("Dr. Oriel Vance", ignoreCase = true) -> {
                "MS, FRCS MS, FRCS Ophthalmologist, Aesthetic Physician"
            }

            doctorName.contains("Dr. Lennox Farrow", ignoreCase = true) -> {
                "(BAMS, MD) Panchakarma expert, Senior Ayurveda Consultant in AYURVED HOSPITAL"
            }

            doctorName.contains("Dr. Marlo Quenby", ignoreCase = true) -> {
                "DNB, DCH, MNAP, FIAP"
            }

            // The returned text contains a newline, so it spans two lines wherever the caller
            // renders line breaks.
            doctorName.contains("Dr. Selene D Brightwater", ignoreCase = true) -> {
                "MBBS, MD, FPCC\nFellowship in Pediatric Critical Care"
            }

            doctorName.contains("Dr. Tycho Merriam", ignoreCase = true) -> {
                "MBBS,MD(Gen Medicine),DNB(Gen Medicine), DM Neurology(NIMHANS)"
            }

            doctorName.contains("Dr. R.J.Alder", ignoreCase = true) -> {
                "MBBS , MS (General Surgeon), DrNB (Surgical Oncologist)"
            }

            doctorName.contains("Dr. Ota Winslow", ignoreCase = true) -> {
                "MBBS , DCH, DNB (Pediatric), Fellowship in Neonatology"
            }

            doctorName.contains("Dr. Bastian Crewe", ignoreCase = true) -> {
                "MBBS, DNB, Interventional Cardiologist"
            }

            doctorName.contains("Dr. Maren Holt", ignoreCase = true) -> {
                "MD (Medicine), DM (Neurology)"
            }

            doctorName.contains("Dr. Conrad P Ashby", ignoreCase = true) -> {
                "MBBS, MCPS, MRSH, PGDCC"
            }

            // For this and the following entries up to the nutrition one, the degree slot returns
            // a list of spoken languages. getSpecialization returns qualification text for the
            // same names.
            doctorName.contains("Dr. Emrys Dunmore", ignoreCase = true) -> {
                "Languages: English, Hindi, Telugu, Kannada, Nepalese"
            }

            doctorName.contains("Dr. Faris Lindqvist", ignoreCase = true) -> {
                "Languages : Tamil, English and Kannada"
            }

            doctorName.contains("Dr. Selene Harte", ignoreCase = true) -> {
                "Languages: Hindi, English, Bengali"
            }

            doctorName.contains("Dr. Tobin Greaves", ignoreCase = true) -> {
                "Languages: Hindi, English"
            }

            doctorName.contains("Dr. Aldous Brier Penrose", ignoreCase = true) -> {
                "Languages: Hindi and English"
            }

            doctorName.contains("Dr. Verity H N", ignoreCase = true) -> {
                "Languages: Kannada, English, Hindi"
            }

            doctorName.contains("Dr. Isolde W", ignoreCase = true) -> {
                "Languages: English, Malayalam"
            }

            doctorName.contains("Ms. Clio Barrow", ignoreCase = true) -> {
                "Languages: Hindi, Malayalam, English"
            }

            // The pattern is a title plus one word, so any name starting with that word after the
            // title matches. The literal has two spaces after the colon, and they are returned as
            // they are.
            doctorName.contains("Ms. Perrin", ignoreCase = true) -> {
                "Languages:  English, Telugu, Hindi"
            }

            doctorName.contains("Ms. Delphine Ruck", ignoreCase = true) -> {
                "Languages: English, Hindi, Kannada, Tulu"
            }

            doctorName.contains("Dr. Tobin Radcliffe", ignoreCase = true) -> {
                "Languages : Telugu, Hindi, English, Kannada"
            }

            // This pattern has no title in it, so the name matches with or without one in front.
            doctorName.contains("Ottoline Braddock", ignoreCase = true) -> {
                "M.Sc.Nutrition and Dietetics"
            }

            doctorName.contains("Dr. Nell Hawthorne", ignoreCase = true) -> {
                "FMAS (UK), FICMCH, FACS (US), Gold Medallist"
            }

            // Like the earlier newline entry, this degree renders as two lines.
            doctorName.contains("Dr. G Lyle Ambrose", ignoreCase = true) -> {
                "Consultant Orthopaedic Surgeon\nJOINT REPLACEMENT & SPORTS SURGEON"
            }

            doctorName.contains("Dr. Hector Milo Strand", ignoreCase = true) -> {
                "MBBS, MS, MCh, DNB, MNAMS, FAIS, FICS, FMAS, FPSU, Fellow (Ped. Urology, USA)"
            }

            doctorName.contains("Dr. Iris Strand", ignoreCase = true) -> {
                "MBBS, DNB, MNAMS, PGDMLS, Fellowship in Assisted Reproduction"
            }

            doctorName.contains("Dr. Juno Pembry", ignoreCase = true) -> {
                "DNB, DOMS, FCMS (AEH MDU), MNAMS"
            }

            doctorName.contains("Dr. Edric Lowell Pembry", ignoreCase = true) -> {
                "MBBS, MD, DM"
            }

            doctorName.contains("Dr. Raff Oakley", ignoreCase = true) -> {
                "MBBS, MD (Medicine), IDCCM, DFID, PGDGM"
            }
            // Checked after all the titled entries. Since it carries no title, the name matches
            // with or without one.
            doctorName.contains("Corvin Tate", ignoreCase = true) -> {
                "B.P.T., M.I.A.P., I.A.C.N."
            }

            // Every name containing any of these patterns gets an empty degree, even when the
            // caller passed a non-empty one. Some patterns are a department word, a place phrase
            // or a short fragment rather than a full name, so they blank the degree for every name
            // containing them. A name that also contains an earlier pattern keeps that earlier
            // text, because this branch is near the end.
            doctorName.contains("Pathology", ignoreCase = true) || doctorName.contains("at Twacha Clinic", ignoreCase = true) ||
                    doctorName.contains("Ansel Brook", ignoreCase = true) || doctorName.contains("Nola Fairweather", ignoreCase = true) ||
                    doctorName.contains("Wren Calloway", ignoreCase = true) || doctorName.contains("Hazel Drummond", ignoreCase = true) ||
                    doctorName.contains("Cyrus Penn Varley", ignoreCase = true) || doctorName.contains("Orin Blaise Whitcombe", ignoreCase = true) ||
                    doctorName.contains("Integrated Wellness", ignoreCase = true) || doctorName.contains("jivi", ignoreCase = true) -> {
                ""
            }
            else -> {
                // Reached only when no pattern matched. The caller's value is returned as given,
                // including an empty string.
                doctorDegree
            }

        }
    }

    // Returns a fixed specialization text for known doctors (matched by name), "" for some, else the given specialization
    fun getSpecialization(doctorName: String, doctorSpcialization: String):String{

        // Same first-match rule as getDegree, but with its own order and membership. Some names
        // overridden here have no entry in getDegree and keep the caller's degree, and the reverse
        // also holds.
        return when{
            doctorName.contains("Anvi Terran", ignoreCase = true) -> {
                "Wellness & Lifestyle Consultant"
            }

            // Five patterns share one result. A name matching any of them gets this text
            // regardless of doctorSpcialization.
            doctorName.contains("Corin Valdo", ignoreCase = true) || doctorName.contains("Pell Norvane", ignoreCase = true) ||
                    doctorName.contains("Rolf Emery", ignoreCase = true) || doctorName.contains("Lucan Orrin Dace", ignoreCase = true) ||
                    doctorName.contains("Sable Corwin", ignoreCase = true) -> {
                "Paediatrician"
            }
            doctorName.contains("Elsa T Valdo", ignoreCase = true) -> {
                "Infertility Specialist"
            }
            doctorName.contains("Lina Orsk", ignoreCase = true) -> {
                "OBG Physiotherapist"
            }
            // A name containing this department word gets a real specialization here, while
            // getDegree blanks the degree for the same name.
            doctorName.contains("Pathology", ignoreCase = true) -> {
                "Pathologist"
            }
            // Patterns are tested only against the name, never against doctorSpcialization, so the
            // passed value cannot change which branch wins.
            doctorName.contains("Tobin Rask", ignoreCase = true) -> {
                "Orthopaedic and Spine Surgeon"
            }
            doctorName.contains("Osric M L", ignoreCase = true) -> {
                "Orthopaedic Surgeon | Knee Specialist"
            }
            doctorName.contains("Bram Feller", ignoreCase = true) -> {
                "Psychiatrist"
            }
            // This place phrase maps to a fixed text here, while getDegree returns an empty degree
            // for the same names.
            doctorName.contains("at Twacha Clinic", ignoreCase = true) -> {
                "Dermatologist | Cosmetologist | Sexologist"
            }
            doctorName.contains("Jory Castel", ignoreCase = true) || doctorName.contains("Quill Harrow", ignoreCase = true) ||
                    doctorName.contains("Gideon Pryce", ignoreCase = true) -> {
                "Internal Medicine"
            }
            // Either pattern yields this text. In getDegree these two names have separate entries
            // with different degrees.
            doctorName.contains("Daven Ilo Marchetti", ignoreCase = true) || doctorName.contains("Tamsin Okoro", ignoreCase = true) -> {
                "General Physician"
            }
            doctorName.contains("Mira Solen", ignoreCase = true) || doctorName.contains("Ilse Lucan Dace", ignoreCase = true) ||
                    doctorName.contains("Calla Venn", ignoreCase = true) -> {
                "Obstetrician & Gynecologist"
            }
            // The first table groups this name's degree with no other, and this table likewise
            // gives it a text of its own.
            doctorName.contains("Ysolde Rolf", ignoreCase = true) -> {
                "Ophthalmologist"
            }
            doctorName.contains("Wade Le Brun", ignoreCase = true) -> {
                "Functional Medicine"
            }
            doctorName.contains("Ansel Brook", ignoreCase = true) -> {
                "Diabetes, Obesity and Sports Medicine"
            }
            // Three names share this text here but are blanked in getDegree, so they show a
            // specialization with an empty degree.
            doctorName.contains("Nola Fairweather", ignoreCase = true) || doctorName.contains("Wren Calloway", ignoreCase = true) ||
                    doctorName.contains("Hazel Drummond", ignoreCase = true) -> {
                "Psychologist"
            }
            doctorName.contains("Hollis Venn", ignoreCase = true) -> {
                "Paediatrician and Neonatologist"
            }
            doctorName.contains("Ferris Tandy", ignoreCase = true) -> {
                "Orthopaedic Surgeon"
            }
            doctorName.contains("Nestor Bale Kirby", ignoreCase = true) -> {
                "Cardiologist"
            }
            doctorName.contains("Ulric Stanhope", ignoreCase = true) -> {
                "Pulmonologist"
            }
            doctorName.contains("Cyrus Penn Varley", ignoreCase = true) -> {
                "General Physician & Sexologist"
            }
            // In getDegree this pattern shares a branch with another name. Here it is split off,
            // so the two names share a degree but not a specialization.
            doctorName.contains("Evander Quist", ignoreCase = true) -> {
                "Rheumatologist"
            }
            doctorName.contains("J Westerly", ignoreCase = true) -> {
                "Senior Consultant"
            }
            // Both names get the same text here and also share a degree in getDegree, so the two
            // tables keep this pair together.
            doctorName.contains("Rosalind Fenwick", ignoreCase = true) || doctorName.contains("K Amara", ignoreCase = true) -> {
                "Consultant"
            }
            doctorName.contains("Orin Blaise Whitcombe", ignoreCase = true) -> {
                "Alternative Medicines"
            }
            doctorName.contains("Piers Halloway", ignoreCase = true) -> {
                "Diabetologist"
            }
            // These patterns blank the specialization. This branch comes before the wellness
            // branch, so a name containing both one of these and the wellness pattern gets an
            // empty string, not the wellness text.
            doctorName.contains("Arthritis Clinic", ignoreCase = true) || doctorName.contains("Diabetes Clinic", ignoreCase = true) ||
                    doctorName.contains("Dietitian", ignoreCase = true) || doctorName.contains("jivi", ignoreCase = true) -> {
                ""
            }
            // Reached only for names that contained none of the blanking patterns just above.
            doctorName.contains("Integrated Wellness", ignoreCase = true) -> {
                "Beauty and Wellness"
            }
            // The two entries here share a surname and differ only in the first name, so each full
            // pattern picks out one name.
            doctorName.contains("Dr. Tarquin Moss", ignoreCase = true) -> {
                "Consultant Sports Medicine"
            }
            doctorName.contains("Dr. Lyra Moss", ignoreCase = true) -> {
                "Consultant Cosmetologist"
            }
            // This is a prefix match on "Dr. Selene"; Dr. Selene Harte is left to her own entry below.
            doctorName.contains("Dr. Selene", ignoreCase = true) && !doctorName.contains("Dr. Selene Harte", ignoreCase = true) -> {
                "Homeopathic Physician, Pranic Healer, Sound Healer"
            }
            // From here several entries put qualification text in the specialization slot, the
            // mirror of the language lists that getDegree returns for the same names.
            doctorName.contains("Dr. Emrys Dunmore", ignoreCase = true) -> {
                "MBBS, MD Psychiatry (NIMHANS)"
            }
            doctorName.contains("Dr. Faris Lindqvist", ignoreCase = true) -> {
                "MBBS, MD Psychiatry (NIMHANS)"
            }
            // This branch gets its name only because the prefix branch above excludes it. Dropping
            // that exclusion would send the name to the healer text instead.
            doctorName.contains("Dr. Selene Harte", ignoreCase = true) -> {
                "MBBS, MD Psychiatry (NIMHANS), DM Addiction Psychiatry (AIIMS)"
            }
            doctorName.contains("Dr. Tobin Greaves", ignoreCase = true) -> {
                "MBBS, MD Psychiatry, DM Addiction Psychiatry (NIMHANS)"
            }
            doctorName.contains("Dr. Aldous Brier Penrose", ignoreCase = true) -> {
                "MBBS, MD Psychiatry (NIMHANS)"
            }
            doctorName.contains("Dr. Verity H N", ignoreCase = true) -> {
                "MBBS, MD Psychiatry (NIMHANS)"
            }
            doctorName.contains("Dr. Isolde W", ignoreCase = true) -> {
                "MBBS, MD Psychiatry (NIMHANS)"
            }
            doctorName.contains("Ms. Clio Barrow", ignoreCase = true) -> {
                "B.A, MSc, M.Phil in Clinical Psychology (National Forensic Science University)"
            }
            doctorName.contains("Ms. Perrin", ignoreCase = true) -> {
                "M.Phil in Clinical Psychology (NIMHANS)"
            }
            doctorName.contains("Ms. Delphine Ruck", ignoreCase = true) -> {
                "M.Sc (Manipal), M.Phil. (Clinical Psychology) (NIMHANS)"
            }
            doctorName.contains("Dr. Tobin Radcliffe", ignoreCase = true) -> {
                "MBBS, MD Psychiatry, Post Doctoral Fellowship in Community Psychiatry (NIMHANS)"
            }
            // The match is on the name, not on this result, so this entry does not collide with
            // the blanking pattern above that looks for a similar word in the name.
            doctorName.contains("Ottoline Braddock", ignoreCase = true) -> {
                "Nutritionist and Dietitian"
            }
            // The returned text holds a newline and renders as two lines where line breaks are
            // shown.
            doctorName.contains("Dr. Soren Ebb", ignoreCase = true) -> {
                "MD Medicine\nConsultant Physician"
            }
            doctorName.contains("Thea R Locke", ignoreCase = true) -> {
                "Psychologist, Bach Flower Therapist"
            }
            doctorName.contains("Mabel V. Hargreave", ignoreCase = true) -> {
                "Nutritionist and Lifestyle Management"
            }
            doctorName.contains("Dr. G Lyle Ambrose", ignoreCase = true) -> {
                "MS [Ortho], MCh [ortho] UK, Dip.SEM-GB&I, MFSEM [UK], FFSEM [|]"
            }
            doctorName.contains("Dr. Fitz Carrow", ignoreCase = true) -> {
                "Oncologist"
            }
            doctorName.contains("Dr. Hector Milo Strand", ignoreCase = true) -> {
                "Pediatric Urologist and Pediatric Surgeon"
            }
            // The result is a comma-separated list of roles in one string. It is returned as is,
            // with no splitting.
            doctorName.contains("Dr. Iris Strand", ignoreCase = true) -> {
                "Gynaecologist, Infertility Specialist, Laparoscopy, High Risk Obstetrics"
            }
            doctorName.contains("Dr. Juno Pembry", ignoreCase = true) -> {
                "Ophthalmologist and Cornea Consultant"
            }
            doctorName.contains("Dr. Edric Lowell Pembry", ignoreCase = true) -> {
                "Consultant Neurologist"
            }
            // Names from here to the place branch have matching entries in getDegree, so both
            // texts are overridden for them.
            doctorName.contains("Dr. Raff Oakley", ignoreCase = true) -> {
                "General Physician, Intensivist & Diabetologist"
            }
            // The last person-specific branch. After it, only place names and the fallback remain.
            doctorName.contains("Corvin Tate", ignoreCase = true) -> {
                "Senior Physiotherapist"
            }
            // Place names blank the specialization for any name containing them, but only when no
            // earlier branch matched. A known name that also carries one of these places keeps its
            // own text.
            doctorName.contains("Kolkata", ignoreCase = true) || doctorName.contains("Prayagraj", ignoreCase = true) ||
                    doctorName.contains("Ranchi", ignoreCase = true) || doctorName.contains("Lucknow", ignoreCase = true) ||
                    doctorName.contains("Lagos, Nigeria", ignoreCase = true) -> {
                ""
            }
            else -> {
                // Reached only when no pattern matched. The caller's value is returned as given,
                // including an empty string.
                doctorSpcialization
            }
        }
    }

}
