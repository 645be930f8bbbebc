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
MERGE INTO REFERENCE_DATA KEY (CATEGORY, LOOKUP_CODE) VALUES
  ('COUNTY', '012', 'Clark', 'Clark County', 'SW', 'OH', 'N'),
  ('COUNTY', '025', 'Franklin', 'Franklin County', 'C', 'OH', 'N'),
  ('COUNTY', '057', 'Montgomery', 'Montgomery County', 'SW', 'OH', 'N'),
  ('COUNTY', '099', 'Out of State', 'County outside Ohio', NULL, NULL, 'Y'),
  ('STATE', 'OH', 'Ohio', 'State of Ohio', 'MW', NULL, 'N'),
  ('STATE', 'KY', 'Kentucky', 'Commonwealth of Kentucky', 'S', NULL, 'N'),
  ('STATE', 'IN', 'Indiana', 'State of Indiana', 'MW', NULL, 'N');
