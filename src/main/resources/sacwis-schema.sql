-- Schema of the SACWIS database (H2 in Oracle mode), run on every new connection: idempotent.

-- WhereFieldSoundex compares DOUBLE_METAPHONE(column) with DOUBLE_METAPHONE(value)
CREATE ALIAS IF NOT EXISTS DOUBLE_METAPHONE FOR 'us.oh.state.odjfs.sacwis.framework.database.sql.where.operators.WhereFieldSoundex.doubleMetaphone';

-- Reference data (ReferenceDataManagerSession): the items of each category
CREATE TABLE IF NOT EXISTS REFERENCE_DATA (
  CATEGORY          VARCHAR2(30)  NOT NULL,
  LOOKUP_CODE       VARCHAR2(30)  NOT NULL,
  SHORT_DESCRIPTION VARCHAR2(60),
  LONG_DESCRIPTION  VARCHAR2(255),
  GROUP_CODE        VARCHAR2(30),
  PARENT_CODE       VARCHAR2(30),
  INACTIVE_FLAG     CHAR(1) DEFAULT 'N' NOT NULL,
  PRIMARY KEY (CATEGORY, LOOKUP_CODE)
);
-- Seed rows are inserted only where their key is missing, so changes made through the beans stay.
MERGE INTO REFERENCE_DATA T USING (VALUES
  ('COUNTY', '012', 'Clark', 'Clark County', 'SW', 'OH', 'N'),
  ('COUNTY', '025', 'Franklin', 'Franklin County', 'C', 'OH', 'N'),
  ('COUNTY', '057', 'Montgomery', 'Montgomery County', 'SW', 'OH', 'N'),
  ('COUNTY', '099', 'Out of State', 'County outside Ohio', NULL, NULL, 'Y'),
  ('STATE', 'OH', 'Ohio', 'State of Ohio', 'MW', NULL, 'N'),
  ('STATE', 'KY', 'Kentucky', 'Commonwealth of Kentucky', 'S', NULL, 'N'),
  ('STATE', 'IN', 'Indiana', 'State of Indiana', 'MW', NULL, 'N')
) S (CATEGORY, LOOKUP_CODE, SHORT_DESCRIPTION, LONG_DESCRIPTION, GROUP_CODE, PARENT_CODE, INACTIVE_FLAG)
ON (T.CATEGORY = S.CATEGORY AND T.LOOKUP_CODE = S.LOOKUP_CODE)
WHEN NOT MATCHED THEN INSERT VALUES
  (S.CATEGORY, S.LOOKUP_CODE, S.SHORT_DESCRIPTION, S.LONG_DESCRIPTION, S.GROUP_CODE, S.PARENT_CODE, S.INACTIVE_FLAG);

-- Dynamic searches (SearchSvc): a search, its tables and their fields, by search key
CREATE TABLE IF NOT EXISTS SEARCH_CONFIG (
  SEARCH_KEY       VARCHAR2(50) PRIMARY KEY,
  MAX_PER_PAGE     NUMBER(5),
  MAX_RESULTS      NUMBER(7),
  SEARCH_KEY_FIELD VARCHAR2(100) NOT NULL,
  SEARCH_FROM      VARCHAR2(1000),
  SEARCH_WHERE     VARCHAR2(1000),
  SEARCH_ORDERBY   VARCHAR2(500)
);
CREATE TABLE IF NOT EXISTS SEARCH_TABLE (
  SEARCH_KEY VARCHAR2(50) NOT NULL,
  TABLE_KEY  VARCHAR2(30) NOT NULL,
  TABLE_NAME VARCHAR2(30) NOT NULL,
  TABLE_ABBR VARCHAR2(10),
  PRIMARY KEY (SEARCH_KEY, TABLE_KEY)
);
CREATE TABLE IF NOT EXISTS SEARCH_FIELD (
  SEARCH_KEY             VARCHAR2(50) NOT NULL,
  TABLE_KEY              VARCHAR2(30) NOT NULL,
  FIELD_KEY              VARCHAR2(30) NOT NULL,
  FIELD_NAME             VARCHAR2(200) NOT NULL,
  USER_DEFINED_FLAG      CHAR(1) DEFAULT '0' NOT NULL,
  INCLUDE_IN_SELECT_FLAG CHAR(1) DEFAULT '1' NOT NULL,
  PRIMARY KEY (SEARCH_KEY, TABLE_KEY, FIELD_KEY)
);
