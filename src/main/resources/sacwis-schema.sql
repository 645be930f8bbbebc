-- Schema of the SACWIS database (H2 in Oracle mode), run on every new connection: idempotent.

-- WhereFieldSoundex compares DOUBLE_METAPHONE(column) with DOUBLE_METAPHONE(value)
CREATE ALIAS IF NOT EXISTS DOUBLE_METAPHONE FOR 'us.oh.state.odjfs.sacwis.framework.database.sql.where.operators.WhereFieldSoundex.doubleMetaphone';
