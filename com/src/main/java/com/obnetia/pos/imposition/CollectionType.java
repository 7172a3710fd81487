/*
 * Lists the collation methods an imposition job can use and maps them to and from names, shortcut
 * strings and integer codes. Each constant states whether it allows pagination, and
 * isEnablePrintMethod ties the choice of method to duplex printing.
 */
package com.obnetia.pos.imposition;

public enum CollectionType {
	NONE {
		public boolean isEnablePagination() {
			return false;
		}
	}, 
	SADDLE {
		public boolean isEnablePagination() {
			return true;
		}
	}, 
	PERFECT {
		public boolean isEnablePagination() {
			return true;
		}
	},
	STEPREPEAT {
		public boolean isEnablePagination() {
			return false;
		}
	},
	STEPCONTINUE	{
		public boolean isEnablePagination() {
			return true;
		}
	},
	ZSORTING	{
		public boolean isEnablePagination() {
			return false;
		}
	},
    STEPCONTINUE_COVER {
        public boolean isEnablePagination() {
            return true;
        }
    },
    SADDLE_COVER {
        public boolean isEnablePagination() {
            return true;
        }
    };
    
	public abstract boolean isEnablePagination();
	
	/**
	 * Matches the upper-cased text against the constant names. Null gives null, and a name that
	 * matches no constant makes Enum.valueOf throw IllegalArgumentException.
	 */
	public static CollectionType getInstance(String collatingMethod) {
        CollectionType resCollectionType = null;
        if (collatingMethod != null) {
            String name = collatingMethod.toUpperCase();
            resCollectionType = Enum.valueOf(CollectionType.class, name);
        }
        return resCollectionType;
    }
	
	/**
	 * Codes 1..7 are the ordinals of SADDLE through SADDLE_COVER, the inverse of
	 * getInternalValue; NONE and any other code give null.
	 */
	public static CollectionType getCollectionType(int internalValue) {
		switch (internalValue) {
			case 1: return SADDLE;
			case 2: return PERFECT;
			case 3: return STEPREPEAT;
			case 4: return STEPCONTINUE;
			case 5: return ZSORTING;
            case 6: return STEPCONTINUE_COVER;
            case 7: return SADDLE_COVER;
			default: return null;
		}
	}
    
    /**
     * The code is the declaration position, from NONE as 0 to SADDLE_COVER as 7, so reordering the
     * constants changes every code.
     */
    public int getInternalValue() {
        return this.ordinal();
    }
    
    public boolean isEnablePrintMethod(boolean duplex) {
        //printing methods
        boolean res = true;
        // Simplex printing is refused only for the saddle, saddle-cover and perfect methods; every
        // method is allowed when duplex is true.
        if ( !duplex && (this.equals(CollectionType.SADDLE_COVER) || this.equals(CollectionType.SADDLE) || this.equals(CollectionType.PERFECT)) )
            res = false;
        return res;
    }
	
	/**
	 * Two- or three-letter codes map to six of the constants. NONE and STEPCONTINUE_COVER have no
	 * shortcut, and any other code throws.
	 */
	public static CollectionType fromShortcut(String string) {
		CollectionType t =
		    string.equals("SS") ? SADDLE :
		    string.equals("SR") ? STEPREPEAT :
		    string.equals("PB") ? PERFECT :
            string.equals("SC") ? STEPCONTINUE :
            string.equals("ZS") ? ZSORTING :
            string.equals("SSC") ? SADDLE_COVER : null;
		
		if(t == null)
			throw new RuntimeException("Unknown collation type");
		return t;
	}
}
